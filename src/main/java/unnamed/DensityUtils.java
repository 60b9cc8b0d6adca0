/*
 * Converts between dp and pixels using the system display density, rounding to the nearest int;
 * the other names all delegate to dp2px or px2dp.
 */
package unnamed;

import android.content.res.Resources;

/**
 * dp 与 px 换算（按系统屏幕密度）
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dp * density() + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int toPx(float dp) {
        return dp2px(dp);
    }

    public static int px2dp(float px) {
        return (int) (px / density() + 0.5f);
    }

    public static int pxToDp(float px) {
        return px2dp(px);
    }

    public static int toDp(float px) {
        return px2dp(px);
    }
}
