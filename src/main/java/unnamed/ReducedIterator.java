package unnamed;

/**
 * 规约之后的迭代器.
 */

public class ReducedIterator extends PrimitiveIterators2.IntIterator {
	private final PairIterators.PairIterator it;
	private final IntCombiner combiner;

	/**
	 * Creates a new reduced iterator from a given pair iterator.
	 *
	 * @param it       the pair iterator to reduce.
	 * @param combiner the combiner used to reduce the pairs.
	 */
	public ReducedIterator(PairIterators.PairIterator it, IntCombiner combiner) {
		this.it = it;
		this.combiner = combiner;
	}

	@Override
	public int nextInt() {
		return combiner.apply(it.first(), it.next());
	}

	@Override
	public boolean hasNext() {
		return it.hasNext();
	}
}
