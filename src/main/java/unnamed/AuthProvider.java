/*
 * Starts WeChat authorization or WeChat login and reports the result to the AdResultCallback the
 * caller passes.
 */
package unnamed;

import android.content.Context;

/**
 * 微信授权 / 登录入口
 */
public interface AuthProvider {
    void authorizeWeChat(Context context, AdResultCallback authListener);

    void loginWithWeChat(Context context, AdResultCallback loginListener);
}
