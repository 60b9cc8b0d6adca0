/*
 * Pairs a scheduled slot with an update listener and hands the pair to the shared task dispatcher;
 * bind must run before dispatch, or both fields are still null when passed on.
 */
package unnamed;

import android.app.Activity;

public abstract class AdTaskBase {
    public ScheduledTask slot;
    public UpdateInfo listener;

    public final AdTaskBase bind(ScheduledTask slot, UpdateInfo listener){
        this.listener = listener;
        this.slot = slot;
        return this;
    }

    public abstract DownloadCallback2 createAd(UpdateInfo listener, Activity activity);

    public final void dispatch(){
        TaskDispatcher2.getInstance().runTaskWithInput(listener, slot);
    }
}
