/*
 * A callback that takes an int index and a double value, with helpers to build one. andThen calls
 * two consumers in order with the same arguments, and ofNullable splits each call between an
 * optional int consumer and an optional double consumer.
 */
package unnamed;

public interface IntDoubleConsumer {
    void accept(int index, double value);

    public static class IntDoubleConsumers {
        private IntDoubleConsumers() {
        }

        public static IntDoubleConsumer andThen(final IntDoubleConsumer first, final IntDoubleConsumer second) {
            return new IntDoubleConsumer() {
                @Override
                public void accept(int index, double value) {
                    // If first throws, second is not called.
                    first.accept(index, value);
                    second.accept(index, value);
                }
            };
        }

        public static IntDoubleConsumer ofNullable(final IntCallback intConsumer, final FallbackDoubleConsumer doubleConsumer) {
            return new IntDoubleConsumer() {
                @Override
                public void accept(int index, double value) {
                    // A null consumer is skipped, so either half, or both, may be left out.
                    if (intConsumer != null) {
                        intConsumer.accept(index);
                    }

                    if (doubleConsumer != null) {
                        doubleConsumer.accept(value);
                    }

                }
            };
        }
    }
}
