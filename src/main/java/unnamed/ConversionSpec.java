/*
 * Bundles an input supplier, a converter over an input and a T, and an output mapping inputs to R.
 */
package unnamed;

public interface ConversionSpec<T, A, R> {

  Supplier<A> getInputs();

  PairConsumer<A, T> getConverter();

  Function2<A, R> getOutput();
}
