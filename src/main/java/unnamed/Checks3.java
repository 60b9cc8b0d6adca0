/*
 * Returns its argument unchanged so the check can wrap an expression; a null argument throws a
 * NullPointerException with no message.
 */
package unnamed;

/**
 * 参数非空检查
 */
public final class Checks3 {

    private Checks3() {
    }

    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }
}
