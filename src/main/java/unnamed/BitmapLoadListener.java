package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/**
 * Callback that receives a loaded bitmap, the target it was loaded for and the image loader's
 * report of where it came from.
 */
public interface BitmapLoadListener {
    void onLoadComplete(Bitmap bitmap, ImageTarget imageTarget, LoadedFrom loadedFrom);
}
