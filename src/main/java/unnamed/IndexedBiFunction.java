package unnamed;

/**
 * 带索引的双值映射器
 */
public interface IndexedBiFunction<T, U, R> {

    /**
     * Applies this function to the given arguments.
     *
     * @param t the first function argument
     * @param u the second function argument
     * @return the function result
     */
    R apply(int index, T t, U u);

    class Adapters {

        private Adapters() {
        }

        /**
         * 根据已有的BiFunction创建带索引的BiFunction
         *
         * @param biFunction 已存在的BiFunction
         */
        public static <T, U, R> IndexedBiFunction<T, U, R> fromBiFunction(
                BiMapper<? super T, ? super U, ? extends R> biFunction) {
            Preconditions2.checkNotNull(biFunction);
            return new IndexedBiFunction<T, U, R>() {
                @Override
                public R apply(int index, T t, U u) {
                    return biFunction.apply(t, u);
                }
            };
        }

    }
}
