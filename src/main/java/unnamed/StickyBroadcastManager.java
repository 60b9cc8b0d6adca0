/*
 * Listens for one broadcast action, derived from the app's package name by
 * EncryptionTools.encryptionAction, and forwards the broadcast's "data" extra to an
 * IClickIdReceiver, tagged as coming from a sticky broadcast. startListening and stopListening
 * share the instance lock, so repeated calls never register a second receiver or unregister a
 * missing one. After forwarding a non-empty payload, the receiver removes the sticky broadcast and
 * unregisters itself, which ends that listening session.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.ads.convert.IClickIdReceiver;
import com.bytedance.ads.convert.broadcast.common.EncryptionTools;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class StickyBroadcastManager {
    private static final String LOG_TAG = "Convert:StickyBroadcastM";

    private final Context context;
    private final IClickIdReceiver clickIdReceiver;
    /**
     * Non-null exactly while a receiver is registered; this field is the only listening state.
     */
    private StickyReceiver stickyReceiver;

    public StickyBroadcastManager(Context context, IClickIdReceiver clickIdReceiver) {
        // The application context is kept so registration does not depend on the lifetime of
        // whichever component passed the context in.
        this.context = context.getApplicationContext();
        this.clickIdReceiver = clickIdReceiver;
    }

    public void startListening() {
        synchronized (this) {
            if (stickyReceiver == null) {
                stickyReceiver = new StickyReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(EncryptionTools.encryptionAction(context.getPackageName()));
                context.registerReceiver(stickyReceiver, intentFilter);
            }
        }
    }

    public void stopListening() {
        synchronized (this) {
            if (stickyReceiver != null) {
                context.unregisterReceiver(stickyReceiver);
                stickyReceiver = null;
            }
        }
    }


    public class StickyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The event goes to the push auto-track helper before any payload handling.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String data = intent.getStringExtra("data");
            Log.d(LOG_TAG, "onReceive: " + data);
            // A missing or empty payload is ignored: the receiver stays registered and the sticky
            // broadcast is left in place.
            if (TextUtils.isEmpty(data)) return;
            clickIdReceiver.lli1I(IClickIdReceiver.ClickIdFrom.StickyBroadcast, data);
            // remove sticky broadcast
            StickyBroadcastManager.this.context.removeStickyBroadcast(intent);
            // Runs after the sticky broadcast is removed via the outer context (the parameter
            // shadows the field), so a later registration does not receive the same data again.
            stopListening();
        }
    }


}
