/*
 * Produces long values from a source iterator for as long as each value read passes the filter.
 */
package unnamed;

public class FilteringIterator7 extends PrimitiveIterators.LongIterator
{
	private final PrimitiveIterators2.LongIterator source;
	private final LongFilter filter;

	public FilteringIterator7( PrimitiveIterators2.LongIterator source, LongFilter filter )
	{
		this.source = source;
		this.filter = filter;
	}

	@Override
	public void computeNext()
	{
		// The flag is true only when the source has a value and that value passes the filter; the
		// first rejected value ends iteration.
		hasNextValue = source.hasNext() && filter.test( nextValue = source.next() );
	}
}
