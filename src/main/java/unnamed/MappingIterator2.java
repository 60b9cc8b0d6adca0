/*
 * Adapts a SteppedIterator to ComputingIterator by passing each source element, together with the
 * position the source reports, through an IndexedFunction.
 */
package unnamed;

public class MappingIterator2<T, R> extends ComputingIterator<R> {
    private final SteppedIterator<? extends T> source;
    private final IndexedFunction<? super T, ? extends R> mapper;

    public MappingIterator2(final SteppedIterator<? extends T> source,
                            final IndexedFunction<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        // Delegates directly with no lookahead, so this iterator ends exactly when the source
        // does.
        return this.source.hasNext();
    }

    @Override
    public R computeNext() {
        // Java evaluates arguments left to right, so getPosition() is read before next() advances
        // the source; swapping them would change the index handed to the mapper.
        return this.mapper.applyIndexed(this.source.getPosition(), this.source.next());
    }
}
