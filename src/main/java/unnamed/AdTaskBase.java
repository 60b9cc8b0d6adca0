package unnamed;

import android.app.Activity;

public abstract class AdTaskBase {
    public AdSlot slot;
    public AdTaskCallback listener;

    public final AdTaskBase bind(AdSlot slot, AdTaskCallback listener){
        this.listener = listener;
        this.slot = slot;
        return this;
    }

    public abstract AdTask createAd(AdTaskCallback listener, Activity activity);

    public final void dispatch(){
        TaskDispatcher2.getInstance().runTaskWithInput(listener, slot);
    }
}
