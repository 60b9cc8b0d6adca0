package unnamed;

/**
 * A message for the web pages, posted on the event bus.
 */
public class WebMessageEvent {
    public final int what;
    public final String message;

    public WebMessageEvent(int what, String message) {
        this.what = what;
        this.message = message;
    }
}
