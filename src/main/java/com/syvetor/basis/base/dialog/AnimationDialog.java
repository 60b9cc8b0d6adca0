/*
 * Centered dialog base using the animated dialog style: onCreate drops the title, sets the
 * subclass layout, clears the window background and then calls init() to find views.
 */
package com.syvetor.basis.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.syvetor.basis.R;

/**
 * 带进出动画的居中弹窗：getLayoutResource() 为内容，init() 里找控件
 */
public abstract class AnimationDialog extends Dialog {

    public AnimationDialog(@NonNull Context context) {
        super(context, R.style.Basis_Dialog_Animation);
    }

    public abstract int getLayoutResource();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; Android throws if features are
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutResource());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        init();
    }
}
