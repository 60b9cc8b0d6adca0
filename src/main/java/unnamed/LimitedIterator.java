/*
 * Yields at most limit elements of a wrapped iterator.
 */
package unnamed;

import java.util.Iterator;

public class LimitedIterator<T> extends ComputingIterator<T> {
	private final Iterator<? extends T> source;

	private final long limit;

	private long count;

	public LimitedIterator(Iterator<? extends T> iterator, long limit) {
		source = iterator;
		this.limit = limit;
		count = 0;
	}

	@Override
	public boolean hasNext() {
		// Count is checked first, so the source is no longer queried once the limit is reached; a
		// limit of zero or less yields nothing.
		return count < limit && source.hasNext();
	}

	@Override
	public T computeNext() {
		count++;
		return source.next();
	}
}
