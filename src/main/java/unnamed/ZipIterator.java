/*
 * Iterator that walks two iterators in lock step and combines each pair with the zipper. It stops
 * as soon as either side runs out, so the extra elements of the longer one are never read.
 */
package unnamed;

import java.util.Iterator;

/**
 * 对应两个集合的数据
 */
public class ZipIterator<F, S, R> extends ComputingIterator<R> {
    private final Iterator<? extends F> first;
    private final Iterator<? extends S> second;
    private final BiMapper<? super F, ? super S, ? extends R> zipper;

    public ZipIterator(Iterator<? extends F> first, Iterator<? extends S> second, BiMapper<? super F, ? super S, ? extends R> zipper) {
        this.first = first;
        this.second = second;
        this.zipper = zipper;
    }

    @Override
    public boolean hasNext() {
        return first.hasNext() && second.hasNext();
    }

    @Override
    public R computeNext() {
        return zipper.apply(first.next(), second.next());
    }
}
