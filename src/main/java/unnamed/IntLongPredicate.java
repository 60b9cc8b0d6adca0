package unnamed;

/**
 * Represents a predicate (boolean-valued function) of an {@code int} and
 * {@code long}-valued argument.
 */
public interface IntLongPredicate {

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
    boolean test(int value1, long value2);

    class IntLongPredicateFactory {
        private IntLongPredicateFactory() {
        }

        /**
         * Returns a {@code IntLongPredicate} instance that represents the
         * specified {@code predicate}. The returned {@code IntLongPredicate}
         * instance supplies its result by calling
         * {@code predicate.test(long)}, ignoring the {@code int} argument.
         * 
         * @param predicate
         *            the LongPredicate, assumes to be not null
         * @return a IntLongPredicate instance
         */
        public static IntLongPredicate of(final LongPredicate predicate) {
            Preconditions2.checkNotNull(predicate);
            return new IntLongPredicate() {

                @Override
                public boolean test(final int value1, final long value2) {
                    return predicate.test(value2);
                }
            };
        }
    }
}
