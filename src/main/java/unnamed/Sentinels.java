/*
 * Holds -1, the marker SplashConfig reads as an unset or missing value.
 */
package unnamed;

public class Sentinels {

    public static final int INVALID_VALUE = -1;

    private Sentinels() {
    }
}
