/*
 * Supplies the wait before the next retry. ErrorBackoffs wraps a throwing supplier so that any
 * failure yields a fixed fallback delay instead of propagating.
 */
package unnamed;

public interface BackoffPolicy {
    long nextDelay();
    
    class ErrorBackoffs {
        private ErrorBackoffs() {}
        
        public static BackoffPolicy onErrorReturn(ThrowingSupplier<Long, Throwable> action, long defaultWaitTime) {
            return new BackoffPolicy() {
                @Override
                public long nextDelay() {
                    try {
                        // Unboxing happens inside the try, so a supplier that returns null also
                        // falls back to the default.
                        return action.get();
                    } catch (Throwable t) {
                        return defaultWaitTime;
                    }
                }
            };
        }
        
        public static BackoffPolicy onError(ThrowingSupplier<Long, Throwable> action) {
            return onErrorReturn(action, 0L);
        }
    }
}
