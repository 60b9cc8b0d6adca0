/*
 * Declares the ad operations a caller needs: SDK setup with a channel, interstitial loading with a
 * callback, and splash display.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface AdApi extends AppContextProvider {

    void initSdk(Context context, String channel);

    void loadInterstitial(Activity activity, String adId, String tipText, LoadCallback callback);

    void showSplash(Activity activity, boolean preFetch, AdEventListener eventListener);

}
