/*
 * Reads dimensions through the application from Utils.getApp(): toFloat gives the exact pixel
 * value, and toPixels rounds it to whole pixels.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;

/**
 * Reads dimension resources of the app.
 */
public final class DimenResolver {

    private DimenResolver() {
    }

    public static float toFloat(int resId) {
        return Utils.getApp().getResources().getDimension(resId);
    }

    public static int toPixels(int resId) {
        return Utils.getApp().getResources().getDimensionPixelSize(resId);
    }
}
