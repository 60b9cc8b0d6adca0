/*
 * Returns its argument for inline use; a null argument throws a NullPointerException with no
 * message.
 */
package unnamed;

/**
 * 参数非空检查
 */
public final class ValidationUtils {

    private ValidationUtils() {
    }

    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }
}
