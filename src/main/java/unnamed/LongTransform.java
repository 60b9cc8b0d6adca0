/*
 * Function from long to long, with a holder class that supplies an identity transform.
 */
package unnamed;

public interface LongTransform {

    long apply(long value);

    class Identity {

        private Identity() {}

        /**
         * Every call returns a new anonymous instance that hands back its argument unchanged.
         */
        public static LongTransform identity() {
            return new LongTransform() {
                @Override
                public long apply(long value) {
                    return value;
                }
            };
        }
    }
}
