package unnamed;

/**
 * A push message posted on the event bus; its payload is the message's JSON text.
 */
public class PushEvent {
    private final String payload;

    public PushEvent(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }
}
