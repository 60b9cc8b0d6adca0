/*
 * Wraps one AnimatableValue set at construction, readable through the public final field or the
 * getter.
 */
package unnamed;

public class ValueHolder {

    public final AnimatableValue value;

    public ValueHolder(AnimatableValue value) {
        this.value = value;
    }

    public AnimatableValue getValue() {
        return value;
    }

}
