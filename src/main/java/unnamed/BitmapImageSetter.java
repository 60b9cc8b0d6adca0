/*
 * Finishes a bitmap load by setting the loaded bitmap on the target image.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public final class BitmapImageSetter implements BitmapLoadListener {
    @Override
    public void onLoadComplete(Bitmap bitmap, ImageTarget target, LoadedFrom loadedFrom) {
        target.setImageBitmap(bitmap);
    }
}
