/*
 * MutableHolder subclass that adds only the constant DEFAULT_VALUE of zero; each constructor
 * forwards its arguments unchanged.
 */
package unnamed;

public class DefaultLayerConfig extends MutableHolder {

    public static final int DEFAULT_VALUE = 0;

    public DefaultLayerConfig() {
        super();
    }

    public DefaultLayerConfig(int value) {
        super(value);
    }

    public DefaultLayerConfig(int val, String name) {
        super(val, name);
    }
}
