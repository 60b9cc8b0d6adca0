/*
 * Wraps another drawable and draws an outline rectangle over the whole canvas on top of it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HighlightDrawable extends DrawableWrapper {

    public final Paint paint = new Paint();

    @Override
    public void draw(@NotNull Canvas canvas) {
        Drawable drawable = this.wrapped;
        // Wrapped drawable may be null, in which case only the outline is drawn.
        if (drawable != null) {
            drawable.draw(canvas);
        }

        // Drawn after the wrapped content so the outline sits on top, sized to the canvas rather
        // than the drawable's bounds.
        canvas.drawRect(new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), this.paint);
    }

    public HighlightDrawable(@Nullable Drawable drawable) {
        super(drawable);
        this.paint.setColor(-256);
        this.paint.setStrokeWidth(8.0F);
        this.paint.setStyle(Paint.Style.STROKE);
    }
}
