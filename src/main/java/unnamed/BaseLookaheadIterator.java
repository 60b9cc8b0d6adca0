/*
 * An Iterator whose subclass fills hasNextValue and nextValue in computeNext. The first hasNext or
 * next triggers that call once. Each next then returns the held value and calls computeNext again,
 * so one element is always fetched ahead.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class BaseLookaheadIterator<T> implements Iterator<T> {
  public boolean computed;
  public boolean hasNextValue;
  
  public T nextValue;

  @Override public boolean hasNext() {
    if (!computed) {
      computeNext();
      computed = true;
    }

    return hasNextValue;
  }

  @Override
  public T next() {
    if (!computed) {
      hasNext();
    }

    if (!hasNextValue) {
      throw new NoSuchElementException();
    }

    T result = nextValue;
    computeNext();
    if (!hasNextValue) {
      nextValue = null;
    }

    return result;
  }

  @Override public void remove() {
    throw new UnsupportedOperationException("remove not supported");
  }

  public abstract void computeNext();
}
