package unnamed;

/**
 * Told when the analytics SDK has read the OAID (IdLoadListener).
 */
public interface AdEventListener4 {
    void onEvent(EventListener2.Event event);
}
