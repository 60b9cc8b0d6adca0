package unnamed;

public interface ValueCallback2<T> {
    /**
     * Invoked when we have the result.
     * @param value the result produced.
     */
    void accept(T value);
}
