package unnamed;

public interface ThrowingIntConsumer<E extends Throwable> {
    /**
     * Performs this operation on the given argument.
     *
     * @param value the input argument
     * @throws E if any exception or error occurs. Note that the method can
     *           be declared to throw any Throwable and even the Errors that
     *           other Java code classically wouldn't catch.
     */
    void accept(int value) throws E;
}
