/*
 * Provides a static init hook whose body is empty, so calling it has no effect beyond loading the
 * class.
 */
package unnamed;

public final class EmptyInitializer {
    public static void init() {
    }
}
