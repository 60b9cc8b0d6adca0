/*
 * Routes login and authorization requests to helper classes after turning the given context into
 * an activity. When the context has no activity, each entry point falls back to the current
 * activity of ActivityStack, and it returns without any callback if that is null too. Where an
 * app-installed check fails, the error goes to the callback and the helper is not called. login
 * adapts a LoginCallback onto loginWithWeChat, and one shared instance comes from a nested holder
 * class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public class LoginHelper implements AuthProvider, ConnectionListener, ThirdPartyLogin {

    @Override
    public void onConnected(Context context, AuthCallback authorizationCallback) {
        // A null context ends the call and no callback fires.
        if (context == null) return;
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getCurrentActivity();
            if (activity == null) return;
        }

        if (!ContextProvider.isAppInstalledDefault()) {
            // The helper is never reached on this path; the callback gets an error message
            // instead.
            authorizationCallback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AlipayAuthHelper.authenticate(activity, authorizationCallback);
    }

    /**
     * Empty body: a disconnect has no effect here.
     */
    @Override
    public void onDisconnected(Context context, AuthCallback authorizationCallback) {
    }

    @Override
    public void authorizeWeChat(Context context, AdResultCallback authListener) {
        if (context == null) return;
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getCurrentActivity();
            if (activity == null) return;
        }
        WeChatAuthHelper.authorize(activity, authListener);
    }

    @Override
    public void loginWithWeChat(Context context, final AdResultCallback loginListener) {
        if (context == null) return;
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getCurrentActivity();
            if (activity == null) return;
        }

        if (!ContextProvider.isAppInstalledWithContext(activity)) {
            loginListener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        WeChatAuthHelper.login(activity, loginListener);
    }

    @Override
    public void login(String target, Context context, @Nullable final LoginCallback callback) {
        // If this check fails, the method returns before onStart, so the callback receives
        // nothing.
        if (!ContextProvider.isAppInstalledWithContext(context)) {
            return;
        }
        if (callback != null) {
            callback.onStart(LoginCallback.LOGIN_STYLE.WEIXIN);
        }
        // Each override runs the adapter's base handling first. Success then maps to onSuccess,
        // and both cancel and error map to onError, which carries no message.
        loginWithWeChat(context, new LoginCallbackAdapter(){

            @Override
            public void onSuccess(ConfigData configData) {
                super.onSuccess(configData);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                if (callback != null) {
                    callback.onError();
                }
            }
        });


    }

    /**
     * Private, so the only instance is the one held by SingletonHolder.
     */
    private LoginHelper() {
    }

    public static LoginHelper getInstance() {
        return LoginHelper.SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        private static final LoginHelper INSTANCE = new LoginHelper();

        //在类加载过程中并不会创建单例对象，只有在调用getInstance才会创建单例对象；
        private SingletonHolder() {
        }

        public static LoginHelper getInstance() {
            return INSTANCE;
        }

    }
}
