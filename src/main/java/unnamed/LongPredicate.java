/*
 * Defines a test on a primitive long, and a nested holder of static helpers that wrap predicates
 * into new ones. The combinators and, or, xor and negate each return an anonymous predicate that
 * calls the given predicates at test time, so the inputs are captured, not evaluated up front.
 * testOrDefault and testSafely adapt a predicate that may throw into one that never throws,
 * returning a fixed fallback instead.
 */
package unnamed;

public interface LongPredicate {
    boolean test(long value);

    class LongPredicates {
        private LongPredicates() {
        }

        public static LongPredicate negate(final LongPredicate predicate) {
            return new LongPredicate() {
                @Override
                public boolean test(long value) {
                    return !predicate.test(value);
                }
            };
        }

        /**
         * Any Throwable from testValue is swallowed and replaced by the throwing argument, so for
         * example testOrDefault(p, true) reports true whenever p throws.
         */
        public static LongPredicate testOrDefault(final ThrowingLongPredicate<Throwable> throwingLongPredicate, final boolean throwing) {
            return new LongPredicate() {
                @Override
                public boolean test(long value) {
                    try {
                        return throwingLongPredicate.testValue(value);
                    } catch (Throwable e) {
                        return throwing;
                    }
                }
            };
        }

        public static LongPredicate or(final LongPredicate first, final LongPredicate second) {
            return new LongPredicate() {
                @Override
                public boolean test(long value) {
                    // The second predicate runs only when the first returns false, so its side
                    // effects can be skipped.
                    return first.test(value) || second.test(value);
                }
            };
        }

        public static LongPredicate xor(final LongPredicate first, final LongPredicate second) {
            return new LongPredicate() {
                @Override
                public boolean test(long value) {
                    // Both predicates always run, since xor does not short-circuit; the result is
                    // true only when exactly one of them is true.
                    return first.test(value) ^ second.test(value);
                }
            };
        }

        /**
         * Shorthand for testOrDefault with a false fallback.
         */
        public static LongPredicate testSafely(ThrowingLongPredicate<Throwable> throwingLongPredicate) {
            return testOrDefault(throwingLongPredicate, false);
        }

        public static LongPredicate and(final LongPredicate first, final LongPredicate second) {
            return new LongPredicate() {
                @Override
                public boolean test(long value) {
                    // The second predicate runs only when the first returns true.
                    return first.test(value) && second.test(value);
                }
            };
        }
    }
}
