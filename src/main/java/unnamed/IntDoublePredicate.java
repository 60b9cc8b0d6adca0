package unnamed;

/**
 * Represents a predicate (boolean-valued function) of an {@code int} and
 * {@code double}-valued argument.
 */
public interface IntDoublePredicate {

    /**
     * Evaluates this predicate on the given arguments.
     * 
     * @param value1
     *            the first input argument.
     * @param value2
     *            the second input argument.
     * @return {@code true} if the input arguments match the predicate,
     *         otherwise {@code false}.
     */
    boolean test(int value1, double value2);

    class IntDoublePredicateFactory {
        private IntDoublePredicateFactory() {
        }

        /**
         * Returns a {@code IntDoublePredicate} instance that represents the
         * specified {@code predicate}. The returned {@code IntDoublePredicate}
         * instance supplies its result by calling
         * {@code predicate.test(double)}, ignoring the {@code int} argument.
         * 
         * @param predicate
         *            the DoublePredicate, assumes to be not null
         * @return a IntDoublePredicate instance
         */
        public static IntDoublePredicate of(final DoublePredicate predicate) {
            Preconditions2.checkNotNull(predicate);
            return new IntDoublePredicate() {

                @Override
                public boolean test(final int value1, final double value2) {
                    return predicate.test(value2);
                }
            };
        }
    }
}
