/*
 * Gives static access to dimension resources and the screen size. Screen width and height are read
 * from ScreenUtils on first use and then kept in static fields.
 */
package unnamed;

import androidx.annotation.DimenRes;

import com.blankj.utilcode.util.ScreenUtils;

public class ScreenSizes {
    public static int screenWidth = 0;
    public static int screenHeight = 0;

    public static int getDimenPixels(@DimenRes int resId) {
        // Casting the float truncates toward zero, so this can differ from getDimenPixelSize.
        return (int) DimenResolver.toFloat(resId);
    }

    public static int getDimenPixelSize(@DimenRes int resId) {
        return DimenResolver.toPixels(resId);
    }

    public static int getScreenWidth() {
        // Zero means not read yet; after the first non-zero read the stored value is returned, and
        // a zero result is queried again on the next call.
        return screenWidth != 0 ? screenWidth : (screenWidth = ScreenUtils.getScreenWidth());
    }

    public static int getScreenHeight() {
        return screenHeight != 0 ? screenHeight : (screenHeight = ScreenUtils.getScreenHeight());
    }
}
