/*
 * Specializes MutableHolder to String values, passing slot count and default value through to its
 * constructors.
 */
package unnamed;

/**
 * {@link MutableHolder} of {@link String} values.
 */
public class StringSlot extends MutableHolder<String> {
    public static final int DEFAULT_SIZE = 0;

    /**
     * Relies on MutableHolder's no-argument constructor for the initial slots.
     */
    public StringSlot() {

    }

    public StringSlot(int slotCount) {
        super(slotCount);
    }

    /**
     * Every slot starts with defaultSlotValue, as handled by MutableHolder.
     */
    public StringSlot(int slotCount, String defaultSlotValue) {
        super(slotCount, defaultSlotValue);
    }
}
