/*
 * Defines a two-argument function type, with static helpers that build new mappers by swapping
 * argument order or by feeding the result into a one-argument Function2.
 */
package unnamed;

/**
 * 两参数函数
 */
public interface BiMapper<T, U, R> {

    R apply(T key, U value);

    class BiFunctions {
        private BiFunctions() {}

        /**
         * The returned mapper swaps its inputs: flip(m).apply(u, t) runs m.apply(t, u); mapper is
         * passed to Preconditions2.checkNotNull when flip is called, not on each apply.
         */
        public static <T, U, R> BiMapper<U, T, R> flip(final BiMapper<? super T, ? super U, ? extends R> mapper) {
            Preconditions2.checkNotNull(mapper);
            return new BiMapper<U, T, R>() {
                @Override
                public R apply(U o1, T o2) {
                    return mapper.apply(o2, o1);
                }
            };
        }

        /**
         * Each apply runs mapper first and hands its result to after, so after only ever sees
         * values produced by mapper.
         */
        public static <T, U, R, V> BiMapper<T, U, V> andThen(BiMapper<? super T, ? super U, ? extends R> mapper, Function2<? super R, ? extends V> after) {
            return new BiMapper<T, U, V>() {
                @Override
                public V apply(T key, U value) {
                    R hold = mapper.apply(key, value);
                    return after.apply(hold);
                }
            };
        }
    }

}
