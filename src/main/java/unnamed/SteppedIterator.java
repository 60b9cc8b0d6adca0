/*
 * Wraps an iterator and keeps a position that advances by step on each next call. hasNext and
 * remove pass straight to the wrapped iterator. With init 2 and step 3, getPosition returns 2,
 * then 5 after the first next, then 8 after the second.
 */
package unnamed;

import java.util.Iterator;

public class SteppedIterator<T> implements Iterator<T> {
  private final Iterator<? extends T> delegate;
  private final int step;
  private int position;

  /**
   * Wrap the provided iterator.
   */
  public SteppedIterator(Iterator<? extends T> iterator) {
    this(0, 1, iterator);
  }


  /**
   * A step iterator
   *
   * @param init 初始值
   * @param step 步长
   * @param iterator 迭代器
   */
  public SteppedIterator(int init, int step, Iterator<? extends T> iterator) {
    this.delegate = iterator;
    this.step = step;
    this.position = init;
  }

  @Override
  public boolean hasNext() {
    return delegate.hasNext();
  }

  public int getPosition() {
    return position;
  }

  @Override
  public T next() {
    T next = delegate.next();
    // The position moves only after the delegate's next succeeds, so an exception leaves it
    // unchanged. Large counts wrap around on int overflow.
    position = position + step;
    return next;
  }


  @Override
  public void remove() {
    delegate.remove();
  }
}
