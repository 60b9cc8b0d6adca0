package unnamed;

@Deprecated
public interface Cancelable {
    /**
     * Cancels the ongoing asynchronous operation.
     */
    void cancel();
}
