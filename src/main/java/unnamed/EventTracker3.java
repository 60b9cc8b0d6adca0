package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Receives each tracked event: the older form with tag, label and values, and the v3 form with a JSON body.
 */
public interface EventTracker3 {
    void onEvent(@NonNull String tagInfo, @NonNull String eventName, String errorMessage, long v, long eventTime, String details);

    void onEventV3(@NonNull String eventName, @Nullable JSONObject details);
}
