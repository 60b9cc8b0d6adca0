package unnamed;

@FunctionalInterface
public interface IntMapper {
    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument
     * @return the function result
     */
    int apply(int value);

    class Identity{
        private Identity(){
        }
        public static IntMapper identity(){
            return new IntMapper() {
                @Override
                public int apply(int value) {
                    return value;
                }
            };
        }
    }
}
