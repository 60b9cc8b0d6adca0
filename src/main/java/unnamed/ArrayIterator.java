/*
 * Walks an array from index 0 upward for ComputingIterator.
 */
package unnamed;

public class ArrayIterator<T> extends ComputingIterator<T> {
    private final T[] elements;
    private int idx;

    public ArrayIterator(T[] elements) {
        this.elements = elements;
        this.idx = 0;
    }

    @Override
    public boolean hasNext() {
        return this.idx < this.elements.length;
    }

    @Override
    public T computeNext() {
        // hasNext must be true first, because a call past the end throws.
        return this.elements[idx++];
    }
}
