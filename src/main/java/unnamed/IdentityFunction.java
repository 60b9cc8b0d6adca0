package unnamed;

/**
 * A Function2 whose input and output types are the same, with a holder whose factory returns a
 * function that gives back its argument unchanged.
 */
public interface IdentityFunction<T> extends Function2<T,T> {


    class Identity {
        /**
         * Private so that the holder is reached only through its static factory.
         */
        private Identity() {

        }

        public static <T> IdentityFunction<T> identity() {
            return new IdentityFunction<T>() {
                @Override
                public T apply(T s) {
                    return s;
                }
            };
        }
    }
}
