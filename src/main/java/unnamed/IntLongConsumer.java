package unnamed;

public interface IntLongConsumer {
    /**
     * Performs this operation on the given arguments.
     *
     * @param value1 the first input argument
     * @param value2 the second input argument
     */
    void accept(int value1, long value2);


    class IntLongConsumers {
        private IntLongConsumers() {}

        /**
         * Returns a composed {@link IntLongConsumer} that performs, in sequence, the
         * {@code first} operation followed by the {@code second} operation. If
         * {@code first} throws an exception, {@code second} will not be performed.
         *
         * @param first the operation to perform first
         * @param second the operation to perform after {@code first}
         * @return a composed {@code IntLongConsumer} that performs in sequence
         * {@code first} followed by {@code second}
         */
        public static IntLongConsumer andThen(
            final IntLongConsumer first,
            final IntLongConsumer second
        ) {
            return new IntLongConsumer() {
                @Override
                public void accept(int value1, long value2) {
                    first.accept(value1, value2);
                    second.accept(value1, value2);
                }
            };
        }

        public static IntLongConsumer of(
            final IntCallback intCallback,
            final LongConsumer longConsumer
        ) {

            return new IntLongConsumer() {
                @Override
                public void accept(int value1, long value2) {
                    if (intCallback != null) {
                        intCallback.accept(value1);
                    }
                    if (longConsumer != null) {
                        longConsumer.accept(value2);
                    }
                }
            };
        }
    }

}
