/*
 * Tests one int value; Util.negate wraps a condition so it returns the opposite answer.
 */
package unnamed;

public interface IntCondition {
    boolean test(int value);

    class Util {
        private Util() {
        }

        public static IntCondition negate(final IntCondition condition) {
            return value -> !condition.test(value);
        }
    }
}
