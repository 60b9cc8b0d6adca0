/*
 * Decodes an image into a Bitmap. It asks the downloader in the loading info for a stream, then
 * decodes that stream with the info's decoding options and logs failures only when logging is
 * enabled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图片解码器：从加载信息的下载器取出数据流，按加载信息的解码参数解成 Bitmap
 */
public class FadeBitmapDisplayer implements BitmapDecoder {
    private static final String TAG = "ImageDecoder";

    private final boolean loggingEnabled;

    public FadeBitmapDisplayer(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    @Override
    public Bitmap decode(ImageLoadingInfo info) throws IOException {
        InputStream in = info.getDownloader().getStream(info.getUri(), info.getExtra());
        // A missing stream gives null instead of an exception; an IOException from getStream still
        // reaches the caller.
        if (in == null) {
            if (loggingEnabled) {
                Log.e(TAG, "No stream for image [" + info.getMemoryCacheKey() + "]");
            }
            return null;
        }
        try {
            // BitmapFactory returns null for data it cannot decode, and that null is returned as
            // is.
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, info.getDecodingOptions());
            if (bitmap == null && loggingEnabled) {
                Log.e(TAG, "Image can't be decoded [" + info.getMemoryCacheKey() + "]");
            }
            return bitmap;
        } finally {
            // The stream is closed even after a decode failure; errors while closing are ignored.
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
