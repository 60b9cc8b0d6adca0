package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyLog;

/**
 * A canned request for getting an image at a given URL and calling
 * back with a decoded Bitmap.
 */
public class ImageDecodeRequest extends Request<Bitmap> {
    /** Timeout in milliseconds for image requests */
    public static final int DEFAULT_TIMEOUT_MS = 1000;

    /** Default number of retries for image requests */
    public static final int DEFAULT_MAX_RETRIES = 2;

    /** Default backoff multiplier for image requests */
    public static final float DEFAULT_BACKOFF_MULT = 2f;

    private final Object listenerLock = new Object();

    @GuardedBy("mLock")
    @Nullable
    private Response.Listener<Bitmap> responseListener;

    private static final Object DECODE_LOCK = new Object();

    private final Bitmap.Config decodeConfig;
    private final int maxWidth;
    private final int maxHeight;

    private final ImageView.ScaleType scaleType;

    /**
     * Creates a new image request, decoding to a maximum specified width and
     * height. If both width and height are zero, the image will be decoded to
     * its natural size. If one of the two is nonzero, that dimension will be
     * clamped and the other one will be set to preserve the image's aspect
     * ratio. If both width and height are nonzero, the image will be decoded to
     * be fit in the rectangle of dimensions width x height while keeping its
     * aspect ratio.
     *
     * @param url URL of the image
     * @param listener Listener to receive the decoded bitmap
     * @param maxWidth Maximum width to decode this bitmap to, or zero for none
     * @param maxHeight Maximum height to decode this bitmap to, or zero for
     *      none
     * @param scaleType The ImageViews ScaleType used to calculate the needed image size.
     * @param decodeConfig Format to decode the bitmap to
     * @param errorListener Error listener, or null to ignore errors
     */
    public ImageDecodeRequest(String url, Response.Listener<Bitmap> listener, int maxWidth,
                              int maxHeight, ImageView.ScaleType scaleType,
                              Bitmap.Config decodeConfig, @Nullable Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        setRetryPolicy(
                new DefaultRetryPolicy(ImageDecodeRequest.DEFAULT_TIMEOUT_MS, ImageDecodeRequest.DEFAULT_MAX_RETRIES, ImageDecodeRequest.DEFAULT_BACKOFF_MULT));
        this.responseListener = listener;
        this.decodeConfig = decodeConfig;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.scaleType = scaleType;
    }

    /**
     * For API compatibility with a previous version of the constructor, provide a default
     * scale type of CENTER_INSIDE.
     *
     * @deprecated Use
     *     {@link #ImageDecodeRequest(String, Response.Listener, int, int,
     *     ImageView.ScaleType, Bitmap.Config, Response.ErrorListener)}.
     */
    @Deprecated
    public ImageDecodeRequest(
            String url,
            Response.Listener<Bitmap> listener,
            int maxWidth,
            int maxHeight,
            Bitmap.Config decodeConfig,
            Response.ErrorListener errorListener) {
        this(
                url,
                listener,
                maxWidth,
                maxHeight,
                ImageView.ScaleType.CENTER_INSIDE,
                decodeConfig,
                errorListener);
    }

    @VisibleForTesting
    public static int calculateInSampleSize(int actualWidth, int actualHeight, int desiredWidth,
                                            int desiredHeight) {
        double widthScale = actualWidth / (double) desiredWidth;
        double heightScale = actualHeight / (double) desiredHeight;
        double minScale = Math.min(widthScale, heightScale);
        float scale = 1.0f;
        // Only shrink. It is expected that we don't want to scale up.
        while (scale * 2 <= minScale) {
            scale *= 2;
        }
        return (int) scale;
    }

    /**
     * Computes the target size of one dimension from the requested sizes, the source sizes
     * and the scale type.
     *
     * @param requested the requested size of this dimension, or zero for none.
     * @param requestedOther the requested size of the other dimension, or zero for none.
     * @param actual the source size of this dimension.
     * @param actualOther the source size of the other dimension.
     * @param requestedScaleType the scale type used to fit the image.
     */
    private static int resolveTargetDimension(
            int requested,
            int requestedOther,
            int actual,
            int actualOther,
            ImageView.ScaleType requestedScaleType) {
        if (requested == 0 && requestedOther == 0) {
            // Just using the source because no scaling was requested.
            return actual;
        }

        if (requestedScaleType == ImageView.ScaleType.FIT_XY) {
            // Using the requested value, or the source as a fallback.
            return requested == 0 ? actual : requested;
        }

        if (requested == 0) {
            // Use the source size scaled to the correct aspect ratio.
            double scale = (double) requestedOther / (double) actualOther;
            return (int) (actual * scale);
        }

        if (requestedOther == 0) {
            return requested;
        }

        // Aspect ratio of the source: other dimension per unit of this dimension.
        double ratio = (double) actualOther / actual;

        if (requestedScaleType == ImageView.ScaleType.CENTER_CROP) {
            // Cropping: the image must cover the requested size in both dimensions.
            double other = requestedOther;
            return requested * ratio < other ? (int) (other / ratio) : requested;
        }

        // Otherwise the image must fit inside the requested size.
        double other = requestedOther;
        return requested * ratio > other ? (int) (other / ratio) : requested;
    }

    private Response<Bitmap> doParse(NetworkResponse response) {
        byte[] data = response.data;
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        Bitmap bitmap = null;
        if (maxWidth == 0 && maxHeight == 0) {
            decodeOptions.inPreferredConfig = decodeConfig;
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
        } else {
            // If we have to resize this image, first get the natural bounds.
            decodeOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
            int actualWidth = decodeOptions.outWidth;
            int actualHeight = decodeOptions.outHeight;

            // Then compute the dimensions we would ideally like to decode to.
            int desiredWidth =
                    resolveTargetDimension(maxWidth, maxHeight, actualWidth, actualHeight, scaleType);
            int desiredHeight =
                    resolveTargetDimension(maxHeight, maxWidth, actualHeight, actualWidth, scaleType);

            // Decode to the nearest power of two scaling factor.
            decodeOptions.inJustDecodeBounds = false;
            decodeOptions.inSampleSize =
                    calculateInSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
            Bitmap tempBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);

            // If necessary, scale down to the maximal acceptable size.
            if (tempBitmap != null
                    && (tempBitmap.getWidth() > desiredWidth || tempBitmap.getHeight() > desiredHeight)) {
                bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
                tempBitmap.recycle();
            } else {
                bitmap = tempBitmap;
            }
        }

        if (bitmap == null) {
            return Response.error(new ParseError(response));
        } else {
            return Response.success(bitmap, HttpHeaderParser.parseCacheHeaders(response));
        }
    }

    @Override
    public Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
        // Serialize all decode on a global lock to reduce concurrent heap usage.
        synchronized (ImageDecodeRequest.DECODE_LOCK) {
            try {
                return doParse(response);
            } catch (OutOfMemoryError e) {
                VolleyLog.e(
                        "Caught OOM for %d byte image, url=%s", response.data.length, getUrl());
                return Response.error(new ParseError(e));
            }
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (listenerLock) {
            responseListener = null;
        }
    }

    @Override
    public void deliverResponse(Bitmap response) {
        Response.Listener<Bitmap> listener;
        synchronized (listenerLock) {
            listener = responseListener;
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public Priority getPriority() {
        return Priority.LOW;
    }
}
