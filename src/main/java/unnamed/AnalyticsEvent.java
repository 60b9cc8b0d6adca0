package unnamed;

/**
 * A named event with its JSON properties, built by EventBuilder for one analytics client.
 */
public class AnalyticsEvent extends DownloadRequest {
    public final String appKey;
    public final String eventName;
    public final boolean background;
    public final String properties;
    public final int type;
    public String category;

    public AnalyticsEvent(String appKey, String eventName, boolean background, String properties, int type) {
        this.appKey = appKey;
        this.eventName = eventName;
        this.background = background;
        this.properties = properties;
        this.type = type;
    }
}
