/*
 * Lifecycle callback that sends one start event per session. Each time an activity starts, it
 * compares the current time with the time saved at the last pause. Only when that gap exceeds the
 * cached duration does it make sure a session id exists, turn the config switch off, and track an
 * event with the started flag and the activity class name. onActivityPaused saves the current
 * time, so the comparison is made against the latest pause.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppStartTracker implements Application.ActivityLifecycleCallbacks {

    private static final String logTag = StringDecoder.decode(new byte[]{},
        new byte[]{});

    private boolean started = false;
    private IdStore idStore = new IdStore();
    private ConfigSwitch flagStore = new ConfigSwitch();
    private ServerTimeClock timeStore = new ServerTimeClock();

    private boolean isSessionExpired() {
        // Clamps the device clock to a fixed lower bound, so a badly wrong clock cannot produce a
        // huge negative gap. The abs call then treats a clock moved backward the same as elapsed
        // time.
        long currentTime = Math.max(System.currentTimeMillis(), 946656000000L);
        long timeDelta = Math.abs(currentTime - this.timeStore.getServerTime());
        boolean handled = timeDelta > this.timeStore.getCacheDuration();
        Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{},
            new byte[]{}) + handled);
        return handled;
    }


    private void ensureSessionId() {
        if (TextUtils.isEmpty(idStore.getSessionId())) {
            idStore.setSessionId(TimeFormatter.formatWithPrefix(System.currentTimeMillis(), StringDecoder.decode(
                new byte[]{},
                new byte[]{})));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            if (!isSessionExpired()) {
                return;
            }
            ensureSessionId();
            if (flagStore.isSwitchOn()) {
                flagStore.setSwitchOn(false);
            }
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), started);
            try {
                properties.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                    activity.getClass().getName());
            } catch (Exception ignored) {
            }
            EventTracker2.getInstance().track(StringDecoder.decode(new byte[]{},
                new byte[]{}), properties);
            // Set only after the first event is tracked, so the first event of the process sends
            // false and later ones send true.
            started = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        timeStore.saveServerTime(System.currentTimeMillis());
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
