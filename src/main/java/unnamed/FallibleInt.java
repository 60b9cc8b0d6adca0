/*
 * Int supplier that cannot throw. The factory wraps a throwing source and returns a fixed fallback
 * when any Throwable escapes it.
 */
package unnamed;

public interface FallibleInt {
    int get();
    class FallibleIntFactory {
        private FallibleIntFactory() {
        }

        public static FallibleInt orDefault(ThrowingIntSource<Throwable> source, int supplier) {
            return new FallibleInt() {
                @Override
                public int get() {
                    int result;
                    try {
                        result = source.get();
                    } catch (Throwable throwable) {
                        // Despite its name, supplier is a plain int value, returned as is.
                        result = supplier;
                    }
                    return result;
                }
            };
        }

        public static FallibleInt orZero(ThrowingIntSource<Throwable> source) {
            // With a fallback of 0, a genuine result of 0 cannot be told apart from a failure.
            return orDefault(source, 0);
        }
    }
}
