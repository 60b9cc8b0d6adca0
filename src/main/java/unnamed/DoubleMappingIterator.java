/*
 * Turns an int iterator into a double iterator by passing each int through the mapper as it is
 * pulled. It buffers nothing, so hasNext and exhaustion follow the source exactly.
 */
package unnamed;

public class DoubleMappingIterator extends PrimitiveIterators2.DoubleIterator {
	private final PrimitiveIterators2.IntIterator iterator;
	private final IntToDoubleFunction mapper;

	public DoubleMappingIterator(PrimitiveIterators2.IntIterator iterator, IntToDoubleFunction mapper) {
		this.iterator = iterator;
		this.mapper = mapper;
	}

	@Override
	public double nextDouble() {
		return this.mapper.applyAsDouble(this.iterator.nextInt());
	}

	@Override
	public boolean hasNext() {
		return this.iterator.hasNext();
	}
}
