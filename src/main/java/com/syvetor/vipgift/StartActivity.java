/*
 * An entry activity with no screen of its own: initView routes through ARouter to a fixed path and
 * finishes at once.
 */
package com.syvetor.vipgift;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.base.activity.BaseTitleBarActivity;

import unnamed.StringDecoder;
import unnamed.TitleBarOptions;

/**
 * 打开apk 跳转应用
 */
public class StartActivity extends BaseTitleBarActivity {
    @Override
    public int layoutResID() {
        return 0;
    }

    @Override
    public void initView() {
        String tag = StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
        ARouter.getInstance().build(tag).navigation();
        // Finishing right after navigation keeps this empty activity out of the back stack, so
        // pressing back skips it.
        finish();
    }

    @Nullable
    @Override
    public TitleBarOptions titleBarOptions() {
        return null;
    }
}
