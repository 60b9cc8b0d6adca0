/*
 * Static helpers that load, locate, reshape and draw images on Android. loadRotatedBitmap chains
 * readPictureDegree, decodeSampledBitmapFromFile and rotateBitmap to turn a file path into a
 * downsampled bitmap that is turned by its EXIF angle. getImagePath first tries saveBitmap to copy
 * a picked image into the app's external pictures folder; if that fails, it falls back to
 * getPathFromUri, which sorts a URI by scheme or authority through the is...Document predicates
 * and then queries getDataColumn. The rounding, cropping and overlay methods each render into a
 * new ARGB_8888 bitmap, while the drawBitmap methods paint onto a caller's canvas, with
 * drawDrawable picking one of them by a MODE_ constant.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The suppression covers deprecated platform calls used below, such as the BitmapDrawable(Bitmap)
 * constructor and MediaStore.Images.Media.getBitmap.
 */
@SuppressWarnings("deprecation")
public class ImageUtils2 {

    /**
     * 按照指定的长宽进行采样加载图片
     *
     * 并处理图片角度
     */
    public static Bitmap loadRotatedBitmap(final String filePath,
            final int maxWidth, final int maxHeight) {
        // Any exception returns null. If decoding yields null and the degree is nonzero,
        // rotateBitmap throws, and the catch also turns that into null.
        try {
            // readPictureDegree returns 0 when the EXIF data cannot be read, so such files come
            // back unrotated.
            final int degree = readPictureDegree(filePath);
            final Bitmap bitmap = decodeSampledBitmapFromFile(filePath,
                    maxWidth, maxHeight);

            // Rotation runs after sampling, so the matrix works on the smaller bitmap rather than
            // the full-size image.
            if (degree != 0) {
                return rotateBitmap(degree, bitmap);
            }
            return bitmap;
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True only when the URI authority equals a string from StringDecoder.decode. Because equals
     * is called on the decoded string, a null authority gives false.
     */
    public static boolean isExternalStorageDocument(final Uri uri) {
        return StringDecoder.decode(new byte[] {},
                new byte[] {}).equals(uri.getAuthority());
    }

    @TargetApi(19)
    public static String getPathFromUri(final Context context, final Uri uri) {

        // Before API 19, or for URIs that are not document URIs, resolution goes by scheme.
        // Document URIs are instead sorted by authority below.
        if (!(Build.VERSION.SDK_INT >= 19)
                || !DocumentsContract.isDocumentUri(context, uri)) {
            // The scheme test ignores case. A matching URI either carries its path in the last
            // segment or needs a data-column query.
            if (StringDecoder.decode(new byte[] {},
                    new byte[] {}).equalsIgnoreCase(uri.getScheme())) {

                // The last path segment already holds the path
                if (isLastSegmentPathUri(uri)) {
                    return uri.getLastPathSegment();
                }
                return getDataColumn(context, uri, null, null);
            }
            // A URI matching the second scheme string already holds a file path, so getPath is
            // returned unchanged.
            if (StringDecoder.decode(new byte[] {},
                    new byte[] {}).equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
            return null;
        }
        // The document id is split into a type prefix and a remainder. Only one type value is
        // mapped to the external storage directory; any other type falls through to return null.
        if (isExternalStorageDocument(uri)) {
            final String docId = DocumentsContract.getDocumentId(uri);
            final String[] split = docId
                    .split(StringDecoder.decode(new byte[] {},
                    new byte[] {}));
            final String type = split[0];

            if (StringDecoder.decode(new byte[] {},
                    new byte[] {}).equalsIgnoreCase(type)) {
                return Environment.getExternalStorageDirectory()
                        + StringDecoder.decode(new byte[] {},
                        new byte[] {}) + split[1];
            }

        } else if (isDownloadsDocument(uri)) {
            // The downloads document id must parse as a long, otherwise Long.valueOf throws
            // NumberFormatException out of this method. The resulting id is appended to a decoded
            // base URI.
            final String id = DocumentsContract.getDocumentId(uri);
            final Uri contentUri = ContentUris.withAppendedId(
                    Uri.parse(StringDecoder.decode(new byte[] {},
                    new byte[] {})), Long.valueOf(id));

            return getDataColumn(context, contentUri, null, null);
        } else if (isMediaDocument(uri)) {
            final String docId = DocumentsContract.getDocumentId(uri);
            final String[] split = docId
                    .split(StringDecoder.decode(new byte[] {},
                    new byte[] {}));

            // The type prefix chooses the images, video or audio table on external storage. The
            // remainder of the id is bound as the selection argument.
            final String type = split[0];
            Uri contentUri = null;
            if (StringDecoder.decode(new byte[] {},
                    new byte[] {}).equals(type)) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if (StringDecoder.decode(new byte[] {},
                    new byte[] {}).equals(type)) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if (StringDecoder.decode(new byte[] {},
                    new byte[] {}).equals(type)) {
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }

            StringDecoder.decode(new byte[] {}, new byte[] {});
            final String selection = StringDecoder.decode(new byte[] {},
                    new byte[] {});
            final String[] selectionArgs = new String[] { split[1], };

            return getDataColumn(context, contentUri, selection, selectionArgs);
        }
        return null;
    }

    /**
     * A copy saved by saveBitmap takes priority over resolving where the picked image actually
     * lives.
     */
    public static String getImagePath(final Context context,
            final Uri selectedImage) {
        String path = null;
        String savedPath = null;
        try {
            // The file name is a decoded prefix followed by the current time in milliseconds, so
            // calls made in different milliseconds get different files. A failure to load or save
            // the bitmap is swallowed, and the method moves on to path lookup.
            savedPath = saveBitmap(context,
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                    + System.currentTimeMillis(),
                    MediaStore.Images.Media.getBitmap(
                            context.getContentResolver(), selectedImage));
        } catch (final Exception e) {
            // fall back to resolving the path below
        }
        if (savedPath != null) {
            return savedPath;
        }
        // From API 19 on, the result comes entirely from getPathFromUri.
        if (Build.VERSION.SDK_INT >= 19) {
            return getPathFromUri(context, selectedImage);
        }
        // Below API 19, a URI whose text after its first ten characters starts with the decoded
        // prefix yields null without a query.
        if (selectedImage != null) {
            final String uriString = selectedImage.toString();
            if (uriString.substring(10, uriString.length())
                    .startsWith(StringDecoder.decode(new byte[] {},
                    new byte[] {}))) {
                return null;
            }
        }
        final String[] projection = {};
        final Cursor cursor = context.getContentResolver().query(
                selectedImage, projection, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            path = cursor.getString(cursor.getColumnIndex(projection[0]));
            cursor.close();
        }
        return path;
    }

    /**
     * Authority match against a decoded string. getPathFromUri uses it to send the document id
     * through the downloads content URI.
     */
    public static boolean isDownloadsDocument(final Uri uri) {
        return StringDecoder.decode(new byte[] {},
                new byte[] {}).equals(uri.getAuthority());
    }

    /**
     * Authority match against a decoded string. getPathFromUri uses it to route to the images,
     * video or audio table.
     */
    public static boolean isMediaDocument(final Uri uri) {
        return StringDecoder.decode(new byte[] {},
                new byte[] {}).equals(uri.getAuthority());
    }

    /**
     * Authority match against a decoded string. getPathFromUri uses it to return the last path
     * segment directly.
     */
    public static boolean isLastSegmentPathUri(final Uri uri) {
        return StringDecoder.decode(new byte[] {},
                new byte[] {}).equals(uri.getAuthority());
    }

    /**
     * Reads one named column from the first row of a query. An empty or null cursor gives null,
     * and getColumnIndexOrThrow throws IllegalArgumentException if the column is absent. The
     * finally block closes the cursor even on the early return.
     */
    public static String getDataColumn(final Context context, final Uri uri,
            final String selection, final String[] selectionArgs) {

        Cursor cursor = null;
        final String column = StringDecoder.decode(new byte[] {},
                new byte[] {});
        final String[] projection = {};

        try {
            cursor = context.getContentResolver().query(uri, projection,
                    selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Decodes in two passes: first the bounds, then the pixels at a power-of-two sample size. It
     * expects positive requested sizes. Only a missing file is caught, returning null.
     */
    public static Bitmap decodeSampledBitmapFromFile(final String path,
            final int reqWidth, final int reqHeight) {

        try {

            // First decode with inJustDecodeBounds=true to check dimensions
            final File file = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode allocates no pixels; it only fills outWidth and outHeight for
            // the loop below.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new FileInputStream(file), null, options);

            int inSampleSize = 1;

            // Doubles the sample size while halving once more would still keep both sides at or
            // above the request. For example, 4000x3000 with a request of 800x600 gives 1, then 2,
            // then 4, and stops because 4000/4/2 = 500 < 800. The image decodes at about 1000x750.
            while (options.outWidth / inSampleSize / 2 >= reqWidth
                    && options.outHeight / inSampleSize / 2 >= reqHeight) {
                inSampleSize *= 2;
            }

            // Decode bitmap with inSampleSize set
            options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;
            return BitmapFactory.decodeStream(new FileInputStream(file), null,
                    options);
        } catch (final FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 读取图片的旋转的角度
     *
     * @path 图片的绝对路径
     */
    public static int readPictureDegree(final String path) {
        // Maps the EXIF orientation tag, named by a decoded string, to clockwise degrees. Mirrored
        // orientations, the normal default and unreadable files all give 0.
        int degree = 0;
        try {
            final ExifInterface exifInterface = new ExifInterface(path);
            final int orientation = exifInterface
                    .getAttributeInt(
                            StringDecoder.decode(new byte[] {},
                            new byte[] {}),
                            ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
            default:
            }
        } catch (final IOException e) {
            e.printStackTrace();
        }
        // Logs the result at error level on every call, including the 0 case.
        Log.e(StringDecoder.decode(new byte[] {},
                new byte[] {}),
                StringDecoder.decode(new byte[] {},
                new byte[] {}) + degree);
        return degree;
    }

    /**
     * Draws on at its intrinsic size, then draws overlay at its own intrinsic size in the
     * top-right corner. The overlay is inset from the right and top edges by
     * DisplayUtils2.dpToPx(5.0F). Both drawables need positive intrinsic sizes, because
     * Bitmap.createBitmap rejects a width or height of zero or less.
     */
    public static Drawable overlayDrawableWithOffset(final Context context,
            final Drawable on, final Drawable overlay) {
        // 背景图片
        final int bitmapHeight = on.getIntrinsicHeight();
        final int bitmapWidth = on.getIntrinsicWidth();

        final Bitmap bmp = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bmp);

        final int overlayHeight = overlay.getIntrinsicHeight();
        final int overlayWidth = overlay.getIntrinsicWidth();

        // setBounds changes the bounds of the caller's drawable, which stay changed after this
        // method returns.
        on.setBounds(0, 0, bitmapWidth, bitmapHeight);
        on.draw(canvas);

        // 图层文字
        canvas.save();
        // save and restore limit this translation to the overlay, so the canvas origin is back at
        // 0,0 once it has been drawn.
        canvas.translate((bitmapWidth - overlayWidth - DisplayUtils2.dpToPx(5.0F)),
                DisplayUtils2.dpToPx(5.0F));
        overlay.setBounds(0, 0, overlayWidth, overlayHeight);
        overlay.draw(canvas);
        canvas.restore();

        // Setting the target density to the display metrics makes the result scale for the current
        // screen.
        final BitmapDrawable result = new BitmapDrawable(bmp);
        result.setTargetDensity(context.getResources().getDisplayMetrics());
        return result;
    }

    /**
     * Same composition as overlayDrawableWithOffset, except the overlay sits at the top-left
     * origin. With no transform applied, no save or restore is needed.
     */
    public static Drawable overlayDrawable(final Context context,
            final Drawable bf, final Drawable ov) {
        // 背景图片
        final int bitmapHeight = bf.getIntrinsicHeight();
        final int bitmapWidth = bf.getIntrinsicWidth();

        final Bitmap bmp = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bmp);

        final int overMarkHeight = ov.getIntrinsicHeight();
        final int overMarkWidth = ov.getIntrinsicWidth();

        bf.setBounds(0, 0, bitmapWidth, bitmapHeight);
        bf.draw(canvas);

        // 图层文字

        ov.setBounds(0, 0, overMarkWidth, overMarkHeight);
        ov.draw(canvas);

        final BitmapDrawable result = new BitmapDrawable(bmp);
        result.setTargetDensity(context.getResources().getDisplayMetrics());
        return result;
    }

    /**
     * Scales the bitmap to cover width by height, cuts the centered overflow, and clips the result
     * to a rounded rectangle. A null bitmap is returned as is.
     */
    public static Bitmap cropRoundedBitmap(final Bitmap bitmap,
            final float roundPx, final int width, final int height) {
        if (null == bitmap) {
            return bitmap;
        }
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();

        final Rect targetSrc = new Rect(0, 0, w, h);
        if (w != width || h != height) {
            // Fitting by height first, then switching to width if that is too narrow, guarantees
            // the scaled image covers the target. For example, 400x300 into 200x200 gives scale
            // 0.667 and a width of 267.
            float scale = height / (float) h;
            // 如果缩放后，宽度不足以填满被控件,则以宽度为基准进行缩放
            if (w * scale < width) {
                scale = width / (float) w;
            }
            // 缩放后，如果宽或高有一个大于被控件，那么就需要切掉超出部分
            if (w * scale - width > 0 || h * scale - height > 0) {
                // 计算出缩放后，超出被控件的宽的偏移量
                final float offsetWidth = w - width / scale;
                int leftSlim = 0;
                if (offsetWidth > 0) {
                    leftSlim = (int) offsetWidth / 2;
                }
                // 计算出缩放后，超出被控件的高的偏移量
                final float offsetHeight = h - height / scale;
                int topSlim = 0;
                if (offsetHeight > 0) {
                    topSlim = (int) offsetHeight / 2;
                }
                targetSrc.set(leftSlim, topSlim, w - leftSlim, h - topSlim);
            }
        }
        final Bitmap output = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        // The opaque rounded rectangle acts as a mask; only its alpha matters. SRC_IN then keeps
        // the bitmap's pixels only where the mask was drawn, leaving the corners transparent.
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect dst = new Rect(0, 0, output.getWidth(), output.getHeight());
        final RectF rectF = new RectF(dst);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, targetSrc, dst, paint);
        return output;
    }

    /**
     * Same cover-and-center-crop rule as cropRoundedBitmap, without rounding. When the size
     * already matches, the input bitmap itself is returned rather than a copy.
     */
    public static Bitmap scaleCropBitmap(final Bitmap bitmap,
            final int width, final int height) {
        if (null == bitmap) {
            return bitmap;
        }
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        if (w == width && h == height) {
            return bitmap;
        }
        final Matrix matrix = new Matrix();
        float scale = height / (float) h;
        // Scale by width instead when the scaled width would not fill the target
        if (w * scale < width) {
            scale = width / (float) w;
        }
        matrix.postScale(scale, scale);
        final float overWidth = w * scale - width;
        // When neither scaled side overflows, the scaled bitmap is returned without cropping.
        if (!(overWidth > 0) && !(h * scale - height > 0)) {
            return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        }
        // Cut off the centered overflow of the scaled bitmap
        final Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix,
                true);
        // The crop origin centers the overflow. For example, 400x300 scaled by 0.667 to about
        // 267x200 for a 200x200 target gives left = 33 and top = 0.
        final int left = overWidth > 0 ? (int) overWidth / 2 : 0;
        final float overHeight = h * scale - height;
        return Bitmap.createBitmap(scaled, left,
                overHeight > 0 ? (int) overHeight / 2 : 0, width, height);
    }

    /**
     * Rotates about the origin. createBitmap with a matrix sizes the result to the rotated bounds,
     * so 90 or 270 degrees swap width and height. Filtering is on to smooth the resampled pixels.
     */
    public static Bitmap rotateBitmap(final int degrees, final Bitmap bitmap) {
        final Matrix m = new Matrix();
        m.postRotate(degrees);
        final Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), m, true);
        return rotatedBitmap;
    }

    /**
     * Rounds the corners at the source size, using the same mask and SRC_IN steps as
     * cropRoundedBitmap.
     */
    public static Bitmap getRoundedBitmap(final Bitmap bitmap,
            final float roundPx) {
        if (null == bitmap) {
            return null;
        }
        final Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * Writes the bitmap as JPEG at quality 100 into the app's external pictures directory, using
     * the name exactly as given. It returns the absolute path, or null when that directory is
     * unavailable or writing fails.
     */
    public static String saveBitmap(final Context context,
            final String fileNmame, final Bitmap bitmap) {
        FileOutputStream stream = null;
        String str = null;
        try {
            final File dir = context
                    .getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // mkdir creates only the last directory level; if it fails, nothing is written and
            // null is returned.
            if (null != dir && (dir.exists() || dir.mkdir())) {
                final File file = new File(dir, fileNmame);
                stream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
                str = file.getAbsolutePath();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed on every path, and an error while closing is ignored.
            if (null != stream) {
                try {
                    stream.close();
                } catch (final IOException e) {
                }
            }
        }
        return str;
    }

    /**
     * Flag for drawDrawable. The bitmap is scaled down, keeping its aspect ratio, until it fits
     * the bounds, and is then centered; a bitmap that already fits is only centered.
     */
    public static final int MODE_CENTER_INSIDE = 2;

    // Flag for drawBitmap(). Used the same way as
    // MODE_TILE, except that the bitmap is stretched if
    // the bounding rect is larger than the bitmap bounds.
    public static final int MODE_STRETCH = 1;

    // Flag for drawBitmap(). If this mode is specified,
    // the bitmap is tiled in case the bounding rect is
    // larger than the bitmap bounds.
    public static final int MODE_TILE = 0;

    /**
     * Because preScale runs before the translation, a point maps as left + x*scaleX, top +
     * y*scaleY. The factor of 1.01 enlarges the result by 1 percent: w = 100 with a span of 200
     * gives scaleX = 2.02, so the source edge lands at 202.
     */
    public static void configureScaleMatrix(final Matrix matrix, final int w,
            final int h, final int left, final int top, final int right,
            final int bottom) {
        matrix.setTranslate(left, top);
        final double scaleX = (right - left) * 1.01 / w;
        final double scaleY = (bottom - top) * 1.01 / h;
        matrix.preScale((float) scaleX, (float) scaleY);
    }

    /**
     * Fills the bounds while keeping aspect ratio, and clips the overflow. A null bitmap draws
     * nothing.
     */
    public static void drawBitmapCenterCrop(final Canvas canvas,
            final Bitmap bitmap, final int x1, final int y1, final int x2,
            final int y2, final Paint paint) {
        if (null == bitmap) {
            return;
        }
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        final int boundsWidth = x2 - x1;
        final int boundsHeight = y2 - y1;

        canvas.save();
        canvas.clipRect(x1, y1, x2, y2);

        // The comparison is true when the bounds are relatively taller than the bitmap, so it
        // scales by height and the width overflows. For example, 200x100 into 100x100 gives scale
        // 1 and dx = (100 - 200)/2 = -50, clipping 50 px on each side.
        if (boundsWidth * h < boundsHeight * w) { // 比例高 竖着裁剪
            final int dx = (boundsWidth - (int) (w * (boundsHeight / (float) h)))
                    / 2;
            canvas.translate(x1 + dx, y1 + (boundsHeight - (int) (h * (boundsHeight / (float) h))) / 2);
            final float scale = boundsHeight / (float) h;
            canvas.scale(scale, scale);
        } else {
            // Here the bounds are relatively wider, so it scales by width, and the vertical offset
            // comes out zero or negative.
            final float scale = boundsWidth / (float) w;
            canvas.translate(x1 + (boundsWidth - (int) (w * scale)) / 2, y1 + (boundsHeight - (int) (h * scale)) / 2);
            canvas.scale(scale, scale);
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    /**
     * The bitmap must not be null. drawDrawable checks this before calling.
     */
    public static void drawBitmapCenterInside(final Canvas canvas,
            final Bitmap bitmap, final int x1, final int y1, final int x2,
            final int y2, final Paint paint) {
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        final int boundsWidth = x2 - x1;
        final int boundsHeight = y2 - y1;

        canvas.save();
        // A bitmap that already fits is centered at its own size, never enlarged.
        if ((w <= boundsWidth) && (h <= boundsHeight)) {
            canvas.translate(x1 + (boundsWidth - w) / 2, y1 + (boundsHeight - h) / 2);
        } else if (boundsWidth * h > boundsHeight * w) {
            // Bitmap is heigher than bounds
            final float scale = boundsHeight / (float) h;
            // For example, 400x200 into 100x100 takes the width branch below: scale 0.25 gives
            // 100x50, shifted down by 25.
            canvas.translate(x1 + (boundsWidth - (int) (w * scale)) / 2, y1 + (boundsHeight - (int) (h * scale)) / 2);
            canvas.scale(scale, scale);
        } else {
            // Bitmap is wider than bounds
            final float scale = boundsWidth / (float) w;
            canvas.translate(x1 + (boundsWidth - (int) (w * scale)) / 2, y1 + (boundsHeight - (int) (h * scale)) / 2);
            canvas.scale(scale, scale);
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    /**
     * Scales x and y independently to fill the bounds exactly, so the aspect ratio is not kept.
     */
    public static void drawBitmapStretched(final Canvas canvas,
            final Bitmap bitmap, final int x1, final int y1, final int x2,
            final int y2, final Paint paint) {
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        final float scaleX = (x2 - x1) / (float) w;
        final float scaleY = (y2 - y1) / (float) h;

        canvas.save();
        canvas.translate(x1, y1);
        canvas.scale(scaleX, scaleY);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    /**
     * Tiling starts only when the bitmap fits within the bounds. If it is larger in either
     * dimension, it is stretched instead.
     */
    public static void drawBitmapTiled(final Canvas canvas,
            final Bitmap bitmap, final int x1, final int y1, final int x2,
            final int y2, final Paint paint) {
        final int w = bitmap.getWidth();
        final int boundsWidth = x2 - x1;
        if (w > boundsWidth) {
            drawBitmapStretched(canvas, bitmap, x1, y1, x2, y2, paint);
            return;
        }
        final int h = bitmap.getHeight();
        final int boundsHeight = y2 - y1;
        if (h > boundsHeight) {
            drawBitmapStretched(canvas, bitmap, x1, y1, x2, y2, paint);
            return;
        }

        final Rect boundsRect = new Rect(0, 0, boundsWidth, boundsHeight); // Simulating
                                                                           // canvas
                                                                           // bounds
        final BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT,
                Shader.TileMode.REPEAT);

        // The caller's shader is put back after drawing, so the shared paint is left unchanged.
        final Shader oldShader = paint.getShader();
        paint.setShader(shader);
        canvas.save();
        canvas.translate(x1, y1);
        canvas.drawRect(boundsRect, paint);
        paint.setShader(oldShader);
        canvas.restore();
    }

    /**
     * A BitmapDrawable is drawn by mode only when its bitmap exists and has not been recycled; an
     * unknown mode draws nothing. A NinePatchDrawable ignores the mode and stretches to the
     * bounds. Any other drawable type is not drawn.
     */
    public static void drawDrawable(final Canvas canvas, final Drawable pic,
            final int drawMode, final int x1, final int y1, final int x2,
            final int y2, final Paint paint) {
        // Check the Drawable to be a Bitmap
        if (pic instanceof BitmapDrawable) {
            // Get the Bitmap from the Drawable
            final Bitmap bitmap = ((BitmapDrawable) pic).getBitmap();
            if ((null != bitmap) && !bitmap.isRecycled()) {
                switch (drawMode) {
                case MODE_TILE:
                    drawBitmapTiled(canvas, bitmap, x1, y1, x2, y2, paint);
                    break;

                case MODE_STRETCH:
                    drawBitmapStretched(canvas, bitmap, x1, y1, x2, y2, paint);
                    break;

                case MODE_CENTER_INSIDE:
                    drawBitmapCenterInside(canvas, bitmap, x1, y1, x2, y2, paint);
                    break;
                }
            }
        } else if (pic instanceof NinePatchDrawable) {
            pic.setBounds(x1, y1, x2, y2);
            pic.draw(canvas);
        }
    }

}
