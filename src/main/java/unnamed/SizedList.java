/*
 * Typed MutableHolder of KeyValue; its constructors pass the size and default value to the parent.
 */
package unnamed;

public class SizedList extends MutableHolder<KeyValue> {
    public static final int DEFAULT_SIZE = 0;

    public SizedList() {

    }

    public SizedList(int size) {
        super(size);
    }

    public SizedList(int size, KeyValue defVal) {
        super(size, defVal);
    }
}
