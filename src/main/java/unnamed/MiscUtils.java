package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.airbnb.lottie.utils.Utils;

/**
 * Drawing helpers of the animation copies, handed on to Lottie's own utilities.
 */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** Screen density, the scale from animation units to pixels. */
    public static float getDisplayDensity() {
        return Utils.dpScale();
    }

    /** Saves an offscreen layer of the given bounds, drawn back with the paint's alpha. */
    public static void saveLayer(Canvas canvas, RectF rect, Paint paint) {
        Utils.saveLayerCompat(canvas, rect, paint);
    }
}
