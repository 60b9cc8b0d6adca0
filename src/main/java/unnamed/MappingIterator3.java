/*
 * Lazily maps a source iterator. hasNext defers entirely to the source, and each computeNext pulls
 * exactly one source element and returns the mapper's result for it.
 */
package unnamed;

import java.util.Iterator;

/**
 * An iterator that applies a transform to the result of another iterator.
 *
 */
public class MappingIterator3<T, R> extends ComputingIterator<R> {
  private final Iterator<? extends T> iterator;
  private final Function2<? super T, ? extends R> mapper;

  public MappingIterator3(Iterator<? extends T> iterator,
                          Function2<? super T, ? extends R> mapper) {
    this.iterator = iterator;
    this.mapper = mapper;
  }

  @Override
  public boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public R computeNext() {
    // Nothing is checked before next(), so an exhausted source throws its own exception here.
    T next = iterator.next();
    return mapper.apply(next);
  }
}
