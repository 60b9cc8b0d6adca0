package unnamed;

/**
 * Represents a predicate (boolean-valued function) of one {@code boolean}-valued argument.
 * Its functional method is {@link #test(boolean)}.
 */
public interface BooleanPredicate {

    /**
     * A set of provided implementations of {@linkplain BooleanPredicate}.
     */
    class Predicates {
        private Predicates() {}

        // Passes the input value through unchanged.
        public static BooleanPredicate alwaysTrue() {
            return new BooleanPredicate() {
                @Override
                public boolean test(boolean value) {
                    return value;
                }
            };
        }

        public static BooleanPredicate or(final BooleanPredicate left, final BooleanPredicate right) {

            return new BooleanPredicate() {
                @Override
                public boolean test(boolean value) {
                    return left.test(value) || right.test(value);
                }
            };
        }

        public static BooleanPredicate and(final BooleanPredicate left, final BooleanPredicate right) {

            return new BooleanPredicate() {
                @Override
                public boolean test(boolean value) {
                    return left.test(value) && right.test(value);
                }
            };
        }

        public static BooleanPredicate negate(final BooleanPredicate predicate) {

            return new BooleanPredicate() {

                @Override
                public boolean test(boolean value) {
                    return !predicate.test(value);
                }
            };
        }

        public static BooleanPredicate xor(final BooleanPredicate left, final BooleanPredicate right) {

            return new BooleanPredicate() {

                @Override
                public boolean test(boolean value) {
                    return left.test(value) ^ right.test(value);
                }
            };
        }
    }

    /**
     * Evaluates this predicate on the given argument.
     *
     * @param value the input argument
     * @return {@code true} if the input argument matches the predicate,
     * otherwise {@code false}
     */
    boolean test(boolean value);
}
