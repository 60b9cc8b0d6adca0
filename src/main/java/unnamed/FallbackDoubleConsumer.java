package unnamed;

/**
 * Consumer of a primitive {@code double} value.
 */
public interface FallbackDoubleConsumer {

    /**
     * Performs this operation on the given argument.
     *
     * @param value the input argument
     */
    void accept(double value);

    class FallbackDoubleConsumers {
        private FallbackDoubleConsumers() {
        }

        public static FallbackDoubleConsumer wrapWithoutFallback(
                ThrowingDoubleConsumer<Throwable> consumer) {
            return withFallback(consumer, null);
        }

        /**
         * Runs the consumer; if it throws, the fallback (when present) gets the value instead.
         */
        public static FallbackDoubleConsumer withFallback(
                ThrowingDoubleConsumer<Throwable> consumer,
                FallbackDoubleConsumer fallbackConsumer) {
            return new FallbackDoubleConsumer() {
                @Override
                public void accept(double value) {
                    try {
                        consumer.accept(value);
                    } catch (Throwable e) {
                        FallbackDoubleConsumer fallback = fallbackConsumer;
                        if (fallback != null) {
                            fallback.accept(value);
                        }
                    }
                }
            };
        }

        public static FallbackDoubleConsumer andThen(FallbackDoubleConsumer first,
                                                     FallbackDoubleConsumer second) {
            return new FallbackDoubleConsumer() {
                @Override
                public void accept(double value) {
                    first.accept(value);
                    second.accept(value);
                }
            };
        }
    }
}
