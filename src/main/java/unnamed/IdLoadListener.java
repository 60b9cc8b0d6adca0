/*
 * Receives ID and setup callbacks and uses them to start channel setup. Both ID-loaded callbacks
 * call ChannelManager.init with the stored context and config, and onEvent copies the event value
 * into ChannelManager.oaid. The error and setup callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class IdLoadListener implements EventListener2, AdEventListener4 {
    private static final String TAG = "Convert:EventReporter";
    private Context context;
    private AppLogApi config;

    public IdLoadListener(Context context, AppLogApi config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void onIdLoaded(String s, String s1, String s2) {
        Log.d(TAG, "onIdLoaded: ");
        ChannelManager.init(context, config);
    }

    @Override
    public void onRemoteIdGet(boolean b, String s, String s1, String s2, String s3, String s4, String s5) {
        Log.d(TAG, "onRemoteIdGet: ");
        // Both onIdLoaded and onRemoteIdGet call init, so it runs again when both fire.
        ChannelManager.init(context, config);
    }

    @Override
    public void onIdError(String s, String s1) {

    }

    @Override
    public void onSetupComplete(boolean b, JSONObject jsonObject) {

    }

    @Override
    public void onSetupFailed(boolean b, JSONObject jsonObject) {

    }

    @Override
    public void onEvent(EventListener2.Event event) {
        Log.d(TAG, "onOaidLoaded: ");
        ChannelManager.oaid = event.value;
    }
}
