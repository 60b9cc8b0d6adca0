package unnamed;

public interface DoubleMapper2 {
    /**
     * Applies this function to the given argument.
     *
     * @param index the function argument
     * @param value the function argument
     * @return the function result
     */
    double mapValue(int index, double value);


    class MapperFactory {
        private MapperFactory() {
        }

        public static DoubleMapper2 fromLambda(DoubleMapper mapper) {
            Preconditions2.checkNotNull(mapper);
            return new DoubleMapper2() {
                @Override
                public double mapValue(int index, double value) {
                    return mapper.map(value);
                }
            };
        }
    }
}
