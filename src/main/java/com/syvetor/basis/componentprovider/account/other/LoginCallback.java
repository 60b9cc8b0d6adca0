/*
 * Callback for third-party login; onStart by default just forwards the chosen style to
 * onLoginStyle, then success or error follows.
 */
package com.syvetor.basis.componentprovider.account.other;

/**
 * 第三方登录回调
 */
public interface LoginCallback {

    enum LOGIN_STYLE {
        WEIXIN
    }

    default void onStart(LOGIN_STYLE loginStyle) {
        onLoginStyle(loginStyle);
    }

    void onLoginStyle(LOGIN_STYLE loginStyle);

    void onSuccess();

    void onError();
}
