/*
 * Shows a tip text taken from the launching Intent and closes when the text is tapped or when a
 * TipEvent arrives on the default EventBus.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.talratra.guang.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 权限申请时顶部的说明提示页；收到新的 TipEvent（下一条提示将至）或点击时关闭。
 */
public class PermissionTipActivity extends Activity {

    public static class TipEvent {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pack_activity_permission_tip);
        TextView tipView = findViewById(R.id.pack_tip_text);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Uses the first String extra it finds. With several String extras, which one shows
            // depends on the Bundle's key order, so launchers should pass only one. With none, the
            // layout's own text stays.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    tipView.setText((String) value);
                    break;
                }
            }
        }
        tipView.setOnClickListener(v -> finish());
        EventBus.getDefault().removeStickyEvent(TipEvent.class);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTipEvent(TipEvent event) {
        // Any TipEvent closes the screen; the event carries no fields.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters to match the register call in onCreate, so the bus stops holding this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
