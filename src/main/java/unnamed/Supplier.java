package unnamed;

/**
 * supplies an instance
 *
 * @param <T>
 */
public interface Supplier<T> {
    /**
     * get instance
     *
     * @return instance
     */
    T get();

    interface ValueSupplier<T> extends Supplier<T> {
    }

    class Suppliers {
        private Suppliers() {}

        /**
         * create Supplier with a fallback instance
         *
         * @param supplier       supplier
         * @param defaultInstance fallback instance
         * @param <T>             fallback instance type
         * @return Supplier returning the fallback instance when the supplier throws
         */
        public static <T> Supplier<T> withFallback(ThrowingSupplier<? extends T, Throwable> supplier, T defaultInstance) {
            return new Supplier<T>() {
                @Override
                public T get() {
                    try {
                        return supplier.get();
                    } catch (Throwable t) {
                        return defaultInstance;
                    }
                }
            };
        }

        /**
         * create Supplier without fallback instance
         *
         * @param supplier supplier
         * @param <T>      instance type
         * @return Supplier returning null when the supplier throws
         */
        public static <T> Supplier<T> of(ThrowingSupplier<? extends T, Throwable> supplier) {
            return withFallback(supplier, null);
        }
    }
}
