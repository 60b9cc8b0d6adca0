package unnamed;

import android.content.Context;

/**
 * Stand-in for the convert SDK's click-id query, which reads the click id from the ad platform's app: that app is not
 * here, so the query answers onError and no click id is made up.
 */
public class ClickIdQuerier {
    public ClickIdQuerier(Context context) {
    }

    public void queryClickId(LoadCallback2 callback) {
        callback.onError();
    }
}
