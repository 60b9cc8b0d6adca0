/*
 * Mutable pair of an int count and a value with public fields and plain accessors; either
 * constructor leaves the value null unless one is given.
 */
package unnamed;

public class MutableHolder<T> {
    public int count;
    public T value = null;

    public MutableHolder() {
    }

    public int getCount() {
        return count;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public T getValue() {
        return value;
    }

    public MutableHolder(int count) {
        this(count, null);
    }

    public MutableHolder(int count, T value) {
        this.count = count;
        this.value = value;
    }
}
