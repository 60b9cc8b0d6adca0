/*
 * Endless int sequence: it yields startAt, then step applied to each previous value, so start 1
 * with doubling gives 1, 2, 4.
 */
package unnamed;

public class CounterIterator extends PrimitiveIterators2.IntIterator {

  private final IntMapper step;

  private int current;

  public CounterIterator(int startAt, IntMapper step) {
    this.step = step;
    this.current = startAt;
  }

  @Override
  public int nextInt() {
    int result = current;
    current = step.apply(current);
    return result;
  }

  @Override
  public boolean hasNext() {
    return true;
  }
}
