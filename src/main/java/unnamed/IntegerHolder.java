/*
 * MutableHolder for Integer values, with an int constructor and two type constants.
 */
package unnamed;

public class IntegerHolder extends MutableHolder<Integer>{
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;

    public IntegerHolder(int value) {
        super(value);
    }
}
