/*
 * Declares one login entry point that takes a target string, a context and a callback.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public interface ThirdPartyLogin {
    void login(String target, Context context, LoginCallback callback);
}
