package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

/**
 * Where a loaded image goes: a view or only a size.
 */
public interface ImageTarget extends ConfigA, ImageAware {
    View getWrappedView();

    boolean setImageBitmap(Bitmap bitmap);

    ViewScaleType getScaleType();

    /** Identifies the target while a load for it runs. */
    int getId();

    /** True when the view behind the target is gone. */
    boolean isCollected();
}
