/*
 * Adapts an indexed source iterator into a double iterator whose values pass through a mapper that
 * also receives each element's index.
 */
package unnamed;

public class DoubleIteratorAdapter extends PrimitiveIterators2.DoubleIterator {

    private final DoubleSource.IndexedIterator source;
    private final DoubleMapper2 fun;

    public DoubleIteratorAdapter(DoubleSource.IndexedIterator source, DoubleMapper2 fun) {
        this.source = source;
        this.fun = fun;
    }

    @Override
    public double nextDouble() {
        // Arguments are evaluated left to right, so getIndex() is called before next() advances
        // the source.
        return fun.mapValue(source.getIndex(), source.next());
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
