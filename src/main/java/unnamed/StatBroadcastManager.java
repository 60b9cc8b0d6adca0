/*
 * Turns broadcasts into Home and recent-tasks callbacks on a Listener. The constructor builds a
 * filter with one decoded action, and register and unregister attach the receiver to the stored
 * context and detach it again. In onReceive, the intent's action and a string extra are compared
 * against decoded values. One reason value fires onHomePressed, limited to once per 500 ms, and
 * another fires onRecentPressed. Events are dropped while no listener is set.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.alibaba.android.arouter.utils.TextUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 监听home键
 */
public class StatBroadcastManager {

    private final static String ACTION_SYSTEM_DIALOG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final static String EXTRA_REASON = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final static String REASON_HOME_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private Context context;

    private IntentFilter filter = null;

    private Listener listener;



    /**
     * The filter holds a single action, so only matching broadcasts reach the receiver; a null
     * context turns register and unregister into no-ops.
     */
    public StatBroadcastManager(Context context) {
        this.context = context;
        filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 监听广播
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // Holds -1 until the first Home callback is dispatched, then the elapsedRealtime of the
        // last dispatched one; it lives in the receiver, so it survives unregister and
        // re-register.
        private long lastHomePressTime = -1L;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every delivered intent goes to the analytics helper before any filtering.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

            String action = intent.getAction();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {

                String reason = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A missing or empty reason ends handling with no callback.
                if (TextUtils.isEmpty(reason)) {

                    return;
                }
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reason)) {

                    // 短时间内按了多次 Home 键，只响应第一次
                    if (lastHomePressTime != -1L && SystemClock.elapsedRealtime() - lastHomePressTime < 500L) {
                        // Skipped presses do not refresh the timestamp, so the window runs from
                        // the last dispatched press: presses at 10000, 10300 and 10600 ms fire,
                        // skip, then fire.
                        return;
                    }
                    if (listener != null) {
                        listener.onHomePressed();
                    }
                    // This is recorded even when the listener is null, so a press with no listener
                    // still opens the 500 ms window.
                    lastHomePressTime = SystemClock.elapsedRealtime();
                } else if (reason.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Recent-tasks events are not rate-limited.
                    if (listener != null) {
                        listener.onRecentPressed();
                    }
                }
            }
        }
    };

    /**
     * The field is read on each broadcast, so a replacement applies from the next event.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void register() {
        if (context != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            context.registerReceiver(receiver, filter);
        }
    }

    public void unregister() {
        if (context != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Android throws IllegalArgumentException for a receiver that is not registered, so
            // call this only after register.
            context.unregisterReceiver(receiver);
        }
    }

    public interface Listener {
        /**
         * Home事件回调
         */
        void onHomePressed();

        /**
         * 菜单（多任务）事件回调
         */
        void onRecentPressed();
    }
}
