/*
 * Forwards stat events to the stat component from ComponentManager, but only for event names in
 * allowedEvents. Before forwarding, if a field looked up by reflection exists on
 * EncodedStrings.IndexConstants, it adds a decoded key with the value 2 to the JSON. The
 * reflection result is worked out once and cached.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class EventReporter5 implements StatEventListener {

    private static final List<String> allowedEvents = Arrays.asList();

    // Cached result of the field lookup; null until first checked
    private Boolean fieldChecked = null;

    /**
     * Any Throwable from decoding or from the lookup counts as an absent field, so this method
     * never throws.
     */
    private boolean hasDataField() {
        if (fieldChecked != null) {
            return fieldChecked;
        }
        try {
            EncodedStrings.IndexConstants.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fieldChecked = true;
        } catch (Throwable th) {
            fieldChecked = false;
        }
        return fieldChecked;
    }

    @Override
    public void onEvent(Context context, String event, JSONObject json) {
        if (allowedEvents.contains(event)) {
            try {
                // A failure while adding the key is swallowed, so the event is still tracked
                // without it.
                if (hasDataField() && json != null) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                }
            } catch (Throwable th) {
                //ignore
            }
            // This call runs even when json is null or the key could not be added.
            ComponentManager.Holder.getInstance().getStatComponent().trackEvent(event, json);
        }

    }
}
