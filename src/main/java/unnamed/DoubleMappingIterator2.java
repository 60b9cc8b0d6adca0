/*
 * Adapts a long iterator into a double iterator by passing each source value through the converter
 * as it is read.
 */
package unnamed;

public class DoubleMappingIterator2 extends PrimitiveIterators2.DoubleIterator
{

	private final PrimitiveIterators2.LongIterator source;
	private final LongToDoubleConverter converter;

	public DoubleMappingIterator2( PrimitiveIterators2.LongIterator source, LongToDoubleConverter converter )
	{
		this.source = source;
		this.converter = converter;
	}

	@Override
	public double nextDouble()
	{
		// Each call consumes exactly one source value, so the element count always matches the
		// source.
		return this.converter.convert( this.source.nextLong() );
	}

	@Override
	public boolean hasNext()
	{
		return this.source.hasNext();
	}
}
