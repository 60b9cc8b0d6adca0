/*
 * Provides small drawing helpers: the system display density, a layer save on a canvas, and
 * applying a trim path's start, end and offset to a Path.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.utils.Utils;

/**
 * 动画绘制用的小工具（屏幕密度、离屏图层、路径裁剪）
 */
public final class MiscUtils {

    private MiscUtils() {
    }

    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static void saveLayer(Canvas canvas, RectF rect, Paint paint) {
        canvas.saveLayer(rect, paint);
    }

    public static void applyTrimPath(Path path, TrimPathContent trimPath) {
        // A null or hidden trim leaves the path unchanged.
        if (trimPath == null || trimPath.isHidden()) {
            return;
        }
        float start = trimPath.getStart().getValue();
        float end = trimPath.getEnd().getValue();
        float offset = trimPath.getOffset().getValue();
        // Start and end are percentages and the offset is in degrees, each scaled to a fraction:
        // start 25, end 75 and offset 90 become 0.25, 0.75 and 0.25.
        Utils.applyTrimPathIfNeeded(path, start / 100f, end / 100f, offset / 360f);
    }
}
