/*
 * Displays a loaded bitmap through a drawable that draws it with a darkening radial vignette on
 * top. displayBitmap accepts only an ImageViewAware target and wraps the bitmap in
 * GradientDrawable2. Whenever the drawable's bounds change, it rebuilds the vignette from the
 * current rect and combines it with the inherited bitmap shader on the paint.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public class GradientImageViewAware extends AbstractImageAware {

    public GradientImageViewAware(int width, int height) {
        super(width, height);
    }
    @Override
    public void displayBitmap(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Any other ImageAware type throws instead of displaying.
        if (imageAware instanceof ImageViewAware) {
            imageAware.setImageDrawable(new GradientDrawable2(bitmap, width, height));
        } else {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }
    }

    public static class GradientDrawable2 extends AbstractImageAware.AbstractImageDrawable {
        public GradientDrawable2(Bitmap bitmap, int width, int height) {
            super(bitmap,width,height);
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // The center y is divided by 0.7 and the local matrix then scales y by 0.7, which puts
            // the center back at centerY and squashes the circle into an ellipse whose vertical
            // radius is 0.7 of its horizontal one.
            float centerX = rect.centerX(), centerY = rect.centerY();
            float radius = rect.centerX() * 1.3f;
            // Fully transparent from the center to 70% of the radius, then shading to black at
            // alpha 0x7f at the edge; CLAMP keeps that color beyond the radius.
            int[] clolorArray = new int[]{0x00000000, 0x00000000, 0x7f000000};
            float positionArray[] = new float[]{0, 0.7f, 1f};
            Shader radialGradient = new RadialGradient(centerX, centerY / 0.7f, radius,
                    clolorArray, positionArray, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            matrix.setScale(1, 0.7f);
            radialGradient.setLocalMatrix(matrix);
            // SRC_OVER draws the vignette over the bitmap, so only the outer ring is darkened.
            Shader composedShader = new ComposeShader(bitmapShader, radialGradient, PorterDuff.Mode.SRC_OVER);
            paint.setShader(composedShader);
        }
    }
}
