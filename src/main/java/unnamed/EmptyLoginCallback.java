/*
 * Login callback that ignores every login style, success and error notification, for callers that
 * need a callback but no reaction.
 */
package unnamed;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public class EmptyLoginCallback implements LoginCallback {
    @Override
    public void onLoginStyle(LOGIN_STYLE loginStyle) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }
}
