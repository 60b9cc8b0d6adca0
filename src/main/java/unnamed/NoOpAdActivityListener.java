/*
 * AdActivityListener whose methods all do nothing; onBackPressed always returns false.
 */
package unnamed;

import android.app.Activity;

public class NoOpAdActivityListener implements AdActivityListener {
    @Override
    public void requestAd(RewardDialogInfo bean, AdActivityListener.Callback2 callback) {

    }

    @Override
    public void bindActivity(Activity activity) {
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean onBackPressed() {

        return false;
    }

    @Override
    public void reportError(String position) {

    }
}
