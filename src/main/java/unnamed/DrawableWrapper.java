/*
 * Passes drawing, alpha, color filter, bounds and intrinsic size to a wrapped Drawable that may be
 * null. With none it draws nothing, reports transparent opacity and has no intrinsic size. The
 * wrapped drawable is fixed at construction.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 包装另一个 Drawable：绘制、透明度、颜色过滤和边界都交给被包装的 Drawable
 */
public class DrawableWrapper extends Drawable {

    @Nullable
    public final Drawable wrapped;

    public DrawableWrapper(@Nullable Drawable drawable) {
        this.wrapped = drawable;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (wrapped != null) {
            wrapped.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        // Bounds reach the wrapped drawable only here, when the wrapper's own bounds change; the
        // constructor does not copy them over.
        if (wrapped != null) {
            wrapped.setBounds(bounds);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (wrapped != null) {
            wrapped.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        if (wrapped != null) {
            wrapped.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return wrapped != null ? wrapped.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 is the Drawable value for no intrinsic size, so a view sizes it by its own bounds
        // instead.
        return wrapped != null ? wrapped.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return wrapped != null ? wrapped.getIntrinsicHeight() : -1;
    }
}
