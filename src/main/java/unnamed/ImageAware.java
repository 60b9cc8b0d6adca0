package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Something an image drawable can be set into.
 */
public interface ImageAware {
    boolean setImageDrawable(Drawable drawable);
}
