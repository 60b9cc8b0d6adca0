/*
 * Declares a one-method contract that takes a Bitmap and returns a Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * @Description 对Bitmap进行处理的接口
 */
public interface BitmapProcessor {

    Bitmap process(Bitmap bitmap);
}
