/*
 * Collects a category, an event name and optional JSON properties for an AnalyticsClient. build
 * turns these into an AnalyticsEvent, and track builds the event and passes it to client.report.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBuilder {
    public final AnalyticsClient client;
    public String category;
    public String eventName;
    public JSONObject properties;

    public EventBuilder(@NonNull AnalyticsClient client) {
        this.client = client;
    }

    public EventBuilder setCategory(@Nullable String category) {
        this.category = category;
        return this;
    }

    public EventBuilder setEventName(@NonNull String eventName) {
        this.eventName = eventName;
        return this;
    }

    /**
     * The properties object is created lazily, so an event with no properties reaches build as
     * null. A repeated key overwrites the earlier value, and a null value removes the key.
     */
    public EventBuilder addProperty(@NonNull String key, @Nullable Object value) {
        if (this.properties == null) {
            this.properties = new JSONObject();
        }
        try {
            this.properties.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public AnalyticsEvent build() {
        JSONObject props = this.properties;
        // appKey is read from the client at the moment build runs, and the properties are
        // serialized to a string right here.
        AnalyticsEvent finalEvent = new AnalyticsEvent(this.client.appKey, this.eventName, false, props != null ? props.toString() : null, 0);
        finalEvent.category = this.category;
        this.client.logger.log(4, 0, null, null, "EventBuilder build: {}", finalEvent);
        return finalEvent;
    }

    /**
     * Each call builds a fresh event, so calling track twice reports two separate events carrying
     * the same data.
     */
    public void track() {
        AnalyticsEvent analyticsEvent = build();
        this.client.logger.log(4, 0, null, null, PropertyStringBuilder.of("EventBuilder track: ").append(this.eventName).toString());
        this.client.report(analyticsEvent);
    }
}
