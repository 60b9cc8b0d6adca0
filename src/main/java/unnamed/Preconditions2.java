/*
 * Provides two identical null checks: each returns its argument unchanged, or throws a
 * NullPointerException with no message when it is null.
 */
package unnamed;

/**
 * 参数非空检查
 */
public final class Preconditions2 {

    private Preconditions2() {
    }

    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }
}
