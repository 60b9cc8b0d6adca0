/*
 * Converts between pixels and density-independent pixels using the system display density, read
 * once when the class loads.
 */
package unnamed;

import android.content.res.Resources;

public class DensityUtils2 {
    // Cached system display density
    private static float d = 1;

    static {
        // If no system Resources are returned, the density stays 1 and both conversions only
        // round.
        final Resources res = Resources.getSystem();
        if (res != null) {
            d = res.getDisplayMetrics().density;
        }
    }

    public static int pxToDp(float px) {
        // Adding 0.5 before the int cast rounds half up for positive values: at density 2, 3px
        // gives 1.5 + 0.5 = 2.
        return (int) (px / d + 0.5f);
    }

    public static int dpToPx(float dp) {
        // At density 2.75, 10dp gives 27.5 + 0.5 = 28px.
        return (int) (dp * d + 0.5f);
    }
}
