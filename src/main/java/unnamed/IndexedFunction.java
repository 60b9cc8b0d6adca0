package unnamed;

/**
 * A functional interface is a {@code Function<T,R>} that also needs to know the index of `T` in the stream.
 *
 * @param <T> type of the required type
 * @param <R> type of the return value
 */
public interface IndexedFunction<T, R> {
    /**
     * Performs this function for the given `index` and `t`
     * @param index position of the value in the stream
     * @param t the value to apply to
     * @return the function result
     */
    R applyIndexed(final int index, final T t);

    class IndexedFunctions {

        private IndexedFunctions() {
            // hide creator
        }

        public static <T, R> IndexedFunction<T, R> of(final Function2<? super T, ? extends R> function) {
            Preconditions2.checkNotNull(function);
            return new IndexedFunction<T, R>() {
                @Override
                public R applyIndexed(final int index, final T t) {
                    return function.apply(t);
                }
            };
        }
    }
}
