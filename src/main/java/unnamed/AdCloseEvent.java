package unnamed;

/**
 * Posted (sticky) when the user switches ads off or on.
 */
public class AdCloseEvent {
    public final boolean isCloseAd;

    public AdCloseEvent(boolean isCloseAd) {
        this.isCloseAd = isCloseAd;
    }
}
