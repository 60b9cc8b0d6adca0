/*
 * Title bar layout. setOptions stores an activity and TitleBarOptions, and initBar fills the title
 * and wires the back view to the activity's onBackPressed.
 */
package com.syvetor.basis.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvetor.basis.R;

import unnamed.TitleBarOptions;

/**
 * 页面标题栏：返回键 + 标题，initBar() 按 TitleBarOptions 显示
 */
public class TitleBar extends RelativeLayout {

    private Activity activity;
    private TitleBarOptions options;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOptions(Activity activity, TitleBarOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public void initBar() {
        // Without options nothing is bound, so setOptions must run before initBar.
        if (options == null) {
            return;
        }
        // Needs the title and back views inside this layout; otherwise findViewById returns null
        // here.
        TextView title = findViewById(R.id.basis_title_text);
        title.setText(options.title);
        findViewById(R.id.basis_title_back).setOnClickListener(v -> activity.onBackPressed());
    }
}
