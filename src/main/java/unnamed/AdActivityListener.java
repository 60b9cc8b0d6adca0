/*
 * Contract for an activity that shows ads: back-press handling, error reporting, ad requests with
 * a failure callback, activity binding and teardown.
 */
package unnamed;

import android.app.Activity;

public interface AdActivityListener {
    boolean onBackPressed();
    void reportError(String reason);

    void requestAd(RewardDialogInfo info, Callback2 callback);

    void destroy();

    void bindActivity(Activity activity);

    public interface Callback2 {
        void onFailure(String message);

    }
}
