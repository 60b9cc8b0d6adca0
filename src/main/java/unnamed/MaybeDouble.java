/*
 * Holds an optional double with an explicit presence flag, so any value, including 0.0 or NaN, can
 * be present. All empty instances are one shared object.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * A double value that may be absent.
 */
public final class MaybeDouble {
    private static final MaybeDouble EMPTY = new MaybeDouble(false, 0.0);

    private final boolean present;
    private final double value;

    private MaybeDouble(boolean present, double value) {
        this.present = present;
        this.value = value;
    }

    public static MaybeDouble empty() {
        return EMPTY;
    }

    public static MaybeDouble of(double value) {
        return new MaybeDouble(true, value);
    }

    public boolean isPresent() {
        return present;
    }

    public double getAsDouble() {
        // Reading an empty value throws rather than returning the stored 0.0.
        if (!present) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }
}
