/*
 * Builds each titled page from one shared layout: onCreate inflates the title-bar frame, colours
 * the root and content areas, configures or hides the bar from titleBarOptions(), inflates the
 * subclass layout into the content area, then calls initView(). Pages can also show one lazily
 * created loading dialog.
 */
package com.syvetor.basis.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.syvetor.basis.R;
import com.syvetor.basis.widget.TitleBar;

import unnamed.LoadingDialog;
import unnamed.TitleBarOptions;

/**
 * 带标题栏的页面：标题栏 + layoutResID() 的内容
 */
public abstract class BaseTitleBarActivity extends BaseActivity {

    /**
     * Stays null when titleBarOptions() returns null, since the bar is then hidden and never
     * assigned.
     */
    @Nullable
    protected TitleBar titleBar;

    /** 页面根布局（标题栏 + 内容），引导层等加在它的父布局上盖住整页 */
    @Nullable
    protected View activityMain;

    @Nullable
    private LoadingDialog loadingDialog;

    /**
     * Returning 0 skips inflation, leaving the content area empty for pages that add views in
     * initView().
     */
    public abstract int layoutResID();

    public abstract void initView();

    @Nullable
    public abstract TitleBarOptions titleBarOptions();

    /**
     * Runs after super.onCreate but before setContentView, so window features requested here still
     * apply.
     */
    public void initBeforeContentView() {
    }

    /** 页面根布局的背景色 */
    public int activityBackgroundColor() {
        return R.color.basis_activity_background;
    }

    /** 内容区的背景色 */
    public int backgroundColor() {
        return R.color.basis_content_background;
    }

    @Nullable
    public TitleBar getTitleBar() {
        return titleBar;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBeforeContentView();
        setContentView(R.layout.basis_activity_title_bar);
        activityMain = findViewById(R.id.basis_root);
        activityMain.setBackgroundResource(activityBackgroundColor());
        ViewGroup content = findViewById(R.id.basis_content);
        content.setBackgroundResource(backgroundColor());
        TitleBar bar = findViewById(R.id.basis_title_bar);
        TitleBarOptions options = titleBarOptions();
        if (options != null) {
            bar.setOptions(this, options);
            titleBar = bar;
        } else {
            bar.setVisibility(View.GONE);
        }
        if (layoutResID() != 0) {
            LayoutInflater.from(this).inflate(layoutResID(), content, true);
        }
        // Called last, after the subclass layout is inflated, so findViewById inside it sees the
        // page's views.
        initView();
    }

    /** 加载中对话框（页面等待广告等时显示） */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Showing a dialog on a finishing activity can fail with a bad window token, so the show
        // is skipped then.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
