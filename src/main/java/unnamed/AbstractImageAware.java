/*
 * Turns a loaded bitmap into a drawable that paints it through a BitmapShader stretched to the
 * drawable's bounds. The drawable reports the width and height given to it as its intrinsic size.
 * Subclasses decide in displayBitmap how the Universal Image Loader result reaches the target.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/**
 * Shows a bitmap through a drawable of its own, drawn at a given width and height.
 */
public abstract class AbstractImageAware {
    /**
     * Target size kept for subclasses when they build a drawable.
     */
    protected final int width;
    protected final int height;

    public AbstractImageAware(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract void displayBitmap(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom);

    /** Draws its bitmap through a shader scaled to the bounds; subclasses change the shader. */
    public static class AbstractImageDrawable extends Drawable {
        protected final RectF rect = new RectF();
        protected final RectF bitmapRect;
        protected final BitmapShader bitmapShader;
        protected final Paint paint;
        private final int width;
        private final int height;

        public AbstractImageDrawable(Bitmap bitmap, int width, int height) {
            this.width = width;
            this.height = height;
            // CLAMP repeats edge pixels outside the bitmap, though the FILL mapping below makes
            // the bitmap cover the bounds exactly.
            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(bitmapShader);
            paint.setFilterBitmap(true);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            rect.set(0, 0, bounds.width(), bounds.height());
            Matrix shaderMatrix = new Matrix();
            // FILL stretches without keeping the aspect ratio: a 200×100 bitmap in 100×100 bounds
            // is scaled 0.5 across and 1.0 down.
            shaderMatrix.setRectToRect(bitmapRect, rect, Matrix.ScaleToFit.FILL);
            bitmapShader.setLocalMatrix(shaderMatrix);
        }

        @Override
        public int getIntrinsicWidth() {
            // -1 tells layout that the drawable has no intrinsic width, for example when 0 was
            // passed.
            return width > 0 ? width : -1;
        }

        @Override
        public int getIntrinsicHeight() {
            return height > 0 ? height : -1;
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawRect(rect, paint);
        }

        @Override
        public int getOpacity() {
            // Reported translucent, so callers never assume that every pixel is opaque.
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha and colour filter act on the shared paint, so they take effect at the next
            // draw.
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            paint.setColorFilter(cf);
        }
    }
}
