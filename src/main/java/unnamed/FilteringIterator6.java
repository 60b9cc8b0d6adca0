/*
 * Wraps an int iterator and yields only the values the predicate accepts, looking one match ahead.
 * hasNext pulls from the source until a value passes, caches it in nextValue and sets peeked.
 * nextInt returns that cached value and clears peeked, so the next call searches again.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FilteringIterator6 extends PrimitiveIterators2.IntIterator {

  private final PrimitiveIterators2.IntIterator sourceIterator;
  private final Predicate predicate;

  /**
   * True while nextValue and nextAvailable hold a search result not yet consumed, so repeated
   * hasNext calls skip no values.
   */
  private boolean peeked;
  private int nextValue;
  private boolean nextAvailable;

  public FilteringIterator6(PrimitiveIterators2.IntIterator sourceIterator, Predicate predicate) {
    this.sourceIterator = sourceIterator;
    this.predicate = predicate;
  }

  private void advanceToMatch() {
    while (sourceIterator.hasNext()) {
      nextValue = sourceIterator.nextInt();
      if (predicate.test(nextValue)) {
        nextAvailable = true;
        return;
      }
    }
    nextAvailable = false;
  }
  @Override
  public int nextInt() {
    if (!peeked) {
      nextAvailable = hasNext();
    }
    if (!nextAvailable) {
      throw new NoSuchElementException();
    }
    peeked = false;
    return nextValue;
  }

  @Override
  public boolean hasNext() {
    if (!peeked) {
      advanceToMatch();
      peeked = true;
    }
    return nextAvailable;
  }
}
