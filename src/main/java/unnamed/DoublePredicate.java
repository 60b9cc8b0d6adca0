package unnamed;

/**
 * Primitive double test, plus static combinators that build new predicates from existing ones.
 */
public interface DoublePredicate {
    boolean test(double value);

    public class DoublePredicates {
        private DoublePredicates() {
        }

        /**
         * 逻辑非
         */
        public static DoublePredicate negate(DoublePredicate predicate) {
            return new DoublePredicate() {
                @Override
                public boolean test(double value) {
                    // The wrapped predicate is not checked for null when the wrapper is built, so
                    // a null fails only when test is called.
                    return !predicate.test(value);
                }
            };
        }

        /**
         * 类型安全的异常处理
         *
         * @param source       可抛异常函数源
         * @param defaultValue 异常返回默认值
         * @return 不抛异常的函数实例
         */
        public static DoublePredicate orDefault(ThrowingDoublePredicate<Throwable> source, boolean defaultValue) {
            return new DoublePredicate() {
                @Override
                public boolean test(double value) {
                    try {
                        // Any Throwable is caught, including Errors and a NullPointerException
                        // from a null source, and it becomes defaultValue.
                        return source.test(value);
                    } catch(Throwable throwable) {
                        return defaultValue;
                    }
                }
            };
        }

        /**
         * 逻辑或
         */
        public static DoublePredicate or(DoublePredicate condition1, DoublePredicate condition2) {
            return new DoublePredicate() {
                @Override
                public boolean test(double value) {
                    // Short-circuits: condition2 is not evaluated when condition1 is true.
                    return condition1.test(value) || condition2.test(value);
                }
            };
        }

        /**
         * 逻辑异或
         */
        public static DoublePredicate xor(DoublePredicate option1, DoublePredicate option2) {
            return new DoublePredicate() {
                @Override
                public boolean test(double value) {
                    // Uses the non-short-circuit ^ operator, so both predicates always run.
                    return option1.test(value) ^ option2.test(value);
                }
            };
        }

        /**
         * 类型安全的异常处理，catch异常等价于return false；
         */
        public static DoublePredicate orFalse(ThrowingDoublePredicate<Throwable> throwingPredicate) {
            return orDefault(throwingPredicate, false);
        }

        /**
         * 逻辑与
         */
        public static DoublePredicate and(DoublePredicate condition1, DoublePredicate condition2) {
            return new DoublePredicate() {
                @Override
                public boolean test(double value) {
                    // Short-circuits: condition2 is not evaluated when condition1 is false.
                    return condition1.test(value) && condition2.test(value);
                }
            };
        }
    }
}
