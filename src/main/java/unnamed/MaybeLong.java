/*
 * Holds an optional long with an explicit presence flag, so 0 can be a real present value. All
 * empty instances share one object.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * A long value that may be absent.
 */
public final class MaybeLong {
    private static final MaybeLong EMPTY = new MaybeLong(false, 0L);

    private final boolean present;
    private final long value;

    private MaybeLong(boolean present, long value) {
        this.present = present;
        this.value = value;
    }

    public static MaybeLong empty() {
        return EMPTY;
    }

    public static MaybeLong of(long value) {
        return new MaybeLong(true, value);
    }

    public boolean isPresent() {
        return present;
    }

    public long getAsLong() {
        // Reading an empty value throws rather than returning the stored 0.
        if (!present) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }
}
