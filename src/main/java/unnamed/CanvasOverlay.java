/*
 * Contract for a layer that draws on a Canvas and takes touch events.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

public interface CanvasOverlay {
    void draw(Canvas canvas);

    void setEnabled(boolean pEnabled);

    void onTouchEvent(MotionEvent event);
}
