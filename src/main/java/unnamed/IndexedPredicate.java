package unnamed;

public interface IndexedPredicate<T> {
  /**
   * Evaluates this predicate on the given arguments.
   *
   * @param index the first input argument
   * @param t the second input argument
   * @return {@code true} if the input arguments match the predicate, otherwise
   * {@code false}
   */
  boolean test(int index, T t);


  class IndexedPredicates {
    private IndexedPredicates() {}
    public static <T> IndexedPredicate<T> of(final ItemPredicate<? super T> predicate) {
      Checks3.checkNotNull(predicate);
      return new IndexedPredicate<T>() {
        @Override
        public boolean test(int index, T t) {
          return predicate.test(t);
        }
      };
    }

  }
}
