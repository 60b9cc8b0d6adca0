/*
 * A two-argument consumer, plus a helper that chains two of them so both receive the same pair of
 * arguments.
 */
package unnamed;

public interface PairConsumer<T, U> {
    void accept(T t, U u);

    class Combiner {
        private Combiner() {
        }

        /**
         * The returned consumer calls first and then next with identical arguments. If first
         * throws, next is not reached.
         */
        public static<T, U> PairConsumer<T, U> andThen(final PairConsumer<? super T, ? super U> first,
                                                            final PairConsumer<? super T, ? super U> next) {
            return new PairConsumer<T, U>() {
                @Override
                public void accept(T t, U u) {
                    first.accept(t, u);
                    next.accept(t, u);
                }
            };
        }
    }
}
