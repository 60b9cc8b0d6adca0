/*
 * Returns its argument unchanged after checking it is not null, so the check can sit inside an
 * expression.
 */
package unnamed;

/**
 * 参数非空检查
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }
}
