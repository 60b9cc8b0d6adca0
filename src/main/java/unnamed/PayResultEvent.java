package unnamed;

/**
 * Result of a payment, posted on the event bus.
 */
public class PayResultEvent {
    public int resultCode;
    public String errorMsg;
}
