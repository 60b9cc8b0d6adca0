/*
 * Adapts an ImageView as an image target held through a WeakReference, so a pending load does not
 * keep the view alive. Size, scale type and id are read from the live view, with fallbacks once it
 * is collected. Images are set only on the main thread, and the set methods return false
 * otherwise.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

import java.lang.ref.WeakReference;

/**
 * An ImageView as image target, held weakly.
 */
public class ImageViewAware implements ImageTarget {
    private final WeakReference<ImageView> viewRef;

    public ImageViewAware(ImageView imageView) {
        if (imageView == null) {
            throw new IllegalArgumentException("imageView must not be null");
        }
        this.viewRef = new WeakReference<>(imageView);
    }

    @Override
    public int getWidth() {
        ImageView view = viewRef.get();
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Before layout the view width is 0, so a positive layout width is used instead. E.g.
        // width 0 with params.width 200 gives 200, while MATCH_PARENT (-1) keeps 0.
        if (width <= 0 && params != null && params.width > 0) {
            width = params.width;
        }
        return width;
    }

    @Override
    public int getHeight() {
        ImageView view = viewRef.get();
        if (view == null) {
            return 0;
        }
        int height = view.getHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Same fallback for height: a positive layout height stands in for an unmeasured view.
        if (height <= 0 && params != null && params.height > 0) {
            height = params.height;
        }
        return height;
    }

    @Override
    public ViewScaleType getScaleType() {
        ImageView view = viewRef.get();
        // A collected view falls back to CROP.
        return view == null ? ViewScaleType.CROP : ViewScaleType.fromImageView(view);
    }

    @Override
    public View getWrappedView() {
        return viewRef.get();
    }

    @Override
    public boolean isCollected() {
        return viewRef.get() == null;
    }

    @Override
    public int getId() {
        View view = viewRef.get();
        // The view's hash gives two wrappers of one view the same id in the engine's map. Once the
        // view is collected, this wrapper's own identity hash is used.
        return view == null ? super.hashCode() : view.hashCode();
    }

    @Override
    public boolean setImageDrawable(Drawable drawable) {
        ImageView view = viewRef.get();
        // If the view is gone or the call is off the main thread, nothing is set and false is
        // returned.
        if (view != null && Looper.myLooper() == Looper.getMainLooper()) {
            view.setImageDrawable(drawable);
            return true;
        }
        return false;
    }

    @Override
    public boolean setImageBitmap(Bitmap bitmap) {
        ImageView view = viewRef.get();
        // Same rule as setImageDrawable: the view must still exist and the call must be on the
        // main thread.
        if (view != null && Looper.myLooper() == Looper.getMainLooper()) {
            view.setImageBitmap(bitmap);
            return true;
        }
        return false;
    }
}
