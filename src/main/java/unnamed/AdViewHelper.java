/*
 * A final class with a private constructor and no members, so it cannot be instantiated.
 */
package unnamed;

public final class AdViewHelper {
    private AdViewHelper() {

    }

}
