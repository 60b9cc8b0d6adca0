/*
 * Static display and bitmap helpers. init copies the context's DisplayMetrics into shared static
 * fields. These include density, screen size, scale factors against an 800x480 reference and touch
 * slop, and init then measures the navigation bar. The dp, px, sp and scale methods read those
 * fields, so they return default-based results until init has run. Layout and view sizes are
 * separate state, set only by setLayoutSize and setViewSize. The bitmap helpers mask a source
 * image with a mask bitmap using DST_IN compositing, crop images to circles, turn drawables into
 * bitmaps, and convert bitmaps to and from Base64.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class DisplayUtils2 {
    /**
     * Starts at 1.0, so dp/px conversions return their input unchanged before init replaces it
     * with DisplayMetrics.density.
     */
    public static float density = 1.0f;
    public static int densityDpi;
    public static int viewportWidth;
    public static int viewportHeight;
    /**
     * Layout height and width stay -1 until setLayoutSize; isPortrait, the percentOf methods and
     * the getters read them as stored.
     */
    private static int layoutHeight = -1;
    private static int layoutWidth = -1;
    /**
     * Real display height minus usable screen height, set by updateNavBarSize and reset to 0 when
     * the reflective lookup fails.
     */
    private static int navBarHeight = 0;
    private static int navBarWidth = 0;
    public static final int ORIENTATION_LANDSCAPE = 1;
    public static int orientation;
    private static Method rawSizeMethod;
    /**
     * Full display size from the reflective call, or the usable screen size when that call fails.
     */
    private static int realHeight;
    private static int realWidth;
    private static Method realSizeMethod;
    public static float scaledDensity;
    public static int screenHeight;
    public static int screenWidth;
    public static final int ORIENTATION_PORTRAIT = 2;
    /**
     * Default of 15 until init reads the scaled touch slop from ViewConfiguration.
     */
    public static int touchSlop = 15;
    /**
     * View height and width stay -1 until setViewSize.
     */
    private static int viewHeight = -1;
    private static int viewWidth = -1;
    /**
     * Ratio of screen size to the 800x480 reference layout; it stays 1.0 until init runs.
     */
    private static float widthScale = 1.0f;
    private static float heightScale = 1.0f;
    /**
     * Set at the start of init whenever the context has resources, so initIfNeeded runs init only
     * once.
     */
    private static boolean initialized = false;
    /**
     * Class found reflectively on the first successful updateNavBarSize and reused on later calls.
     */
    private static Class displayClass = null;

    /**
     * Base64 flag 0 is DEFAULT; malformed Base64 throws IllegalArgumentException, and bytes that
     * are not an image make decodeByteArray return null.
     */
    public static Bitmap base64ToBitmap(String input) {
        byte[] decode = Base64.decode(input, 0);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    /**
     * The bold, heavy, light and thin variants map to stroke widths 3, 4, 2 and 1 in applyStroke.
     */
    public static void applyBoldStroke(TextView target) {
        applyStroke(target, 3);
    }

    public static void applyHeavyStroke(TextView target) {
        applyStroke(target, 4);
    }

    public static void applyLightStroke(TextView target) {
        applyStroke(target, 2);
    }

    /**
     * Negative widths are clamped to 0. The width goes to Paint.setStrokeWidth unscaled, so it is
     * in pixels and not multiplied by density.
     */
    public static void applyStroke(TextView target, int strokeWidth) {
        if (strokeWidth < 0) {
            strokeWidth = 0;
        }
        target.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        Paint paint = target.getPaint();
        float fStrokeWidth = (float) strokeWidth;
        paint.setStrokeWidth(fStrokeWidth);
    }

    public static void applyThinStroke(TextView target) {
        applyStroke(target, 1);
    }

    /**
     * The result always has the mask's size. A null mask returns null, a null source leaves the
     * result transparent after DST_IN, and any exception returns null.
     */
    public static BitmapDrawable createMaskedBitmapDrawable(Context context, Bitmap originalSource, Bitmap mask) {
        BitmapDrawable bitmapDrawable = null;
        if (mask == null) {
            return null;
        }
        try {
            int width = mask.getWidth();
            int height = mask.getHeight();
            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            if (originalSource != null) {
                int sourceWidth = originalSource.getWidth();
                int sourceHeight = originalSource.getHeight();
                // A zero side would make the scale factor infinite, so null is returned instead.
                if (sourceWidth == 0 || sourceHeight == 0) {
                    return null;
                }
                // crop the source to a centered square and scale it to the mask size
                Matrix matrix = new Matrix();
                int offsetX = 0;
                int offsetY = 0;
                float scale;
                // Example: a 200x100 source with a 50x50 mask gives offsetX 50 and scale 0.5, so
                // the centred 100x100 square becomes 50x50.
                if (sourceWidth > sourceHeight) {
                    offsetX = (sourceWidth - sourceHeight) / 2;
                    scale = ((float) height) / ((float) sourceHeight);
                } else {
                    offsetY = (sourceHeight - sourceWidth) / 2;
                    scale = ((float) width) / ((float) sourceWidth);
                }
                matrix.postScale(scale, scale);
                Bitmap scaled = Bitmap.createBitmap(originalSource, offsetX, offsetY, sourceWidth - (offsetX * 2), sourceHeight - (offsetY * 2), matrix, true);
                // The scaled image is aligned to the bottom and centred horizontally. When it is
                // larger than the mask, both offsets clamp to 0 and the overflow on the right and
                // bottom is cut off.
                int top = Math.max(0, height - scaled.getHeight());
                int left = Math.max(0, (width - scaled.getWidth()) / 2);
                if (!scaled.isRecycled()) {
                    canvas.drawBitmap(scaled, left, top, (Paint) null);
                }
            }
            Paint paint = new Paint();
            // DST_IN keeps the drawn source only where the mask has alpha, multiplying the
            // source's alpha by the mask's alpha.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            if (!mask.isRecycled()) {
                canvas.drawBitmap(mask, 0.0f, 0.0f, paint);
            }
            return new BitmapDrawable(context.getResources(), result);
        } catch (Exception e) {
            return bitmapDrawable;
        }
    }

    /**
     * Turns the mask drawable into a bitmap, using a BitmapDrawable's own bitmap directly, and
     * delegates; a null mask drawable makes the result null.
     */
    public static BitmapDrawable createMaskedDrawable(Context context, Bitmap bmp, Drawable maskDrawable) {
        Bitmap bitmap = null;
        try {
            if (maskDrawable != null) {
                if (maskDrawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) maskDrawable).getBitmap();
                } else {
                    bitmap = drawableToBitmap(maskDrawable);
                }
            }
            return createMaskedBitmapDrawable(context, bmp, bitmap);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Adding 0.5 before truncation rounds positive values to the nearest integer: density 2.75 and
     * 10dp give 27.5 + 0.5, which is 28.
     */
    public static int dpToPx(float dpValue) {
        return (int) ((density * dpValue) + 0.5f);
    }

    public static float dpToPxFloat(float dpValue) {
        return density * dpValue;
    }

    /**
     * dt is progress from 0 to 1, and the result is begin + (end-begin)·(1-(1-dt)³); at dt 0.5 it
     * is already 87.5% of the way to end.
     */
    public static float easeOutCubic(float begin, float end, float dt) {
        float f = 1.0f - dt;
        return begin + (end - begin) * (1.0f - ((f * f) * f));
    }

    /**
     * Encodes as JPEG at quality 100, so any alpha channel is dropped. A ByteArrayOutputStream
     * still returns its bytes after close, so toByteArray works here. A null bitmap returns null.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String encodedImage = null;
        if (bitmap != null) {
            ByteArrayOutputStream baos = null;
            try {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                encodedImage = Base64.encodeToString(baos.toByteArray(), 0);
                if (baos != null) {
                    try {
                        baos.flush();
                        baos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                if (baos != null) {
                    try {
                        baos.flush();
                        baos.close();
                    } catch (IOException ex2) {
                        ex2.printStackTrace();
                    }
                }
            } catch (Throwable th) {
                if (baos != null) {
                    try {
                        baos.flush();
                        baos.close();
                    } catch (IOException ex3) {
                        ex3.printStackTrace();
                    }
                }
                throw th;
            }
            return encodedImage;
        }
        return null;
    }

    /**
     * Scales value by the ratio dpNewPx/dpCurrentPx and truncates: a value of 30 going from 2 to 3
     * gives 45.
     */
    public static int convertDensity(float value, float dpCurrentPx, float dpNewPx) {
        return (int) ((dpNewPx / dpCurrentPx) * value);
    }

    /**
     * Does nothing when the context or its resources are null, which leaves initialized false so a
     * later initIfNeeded can try again.
     */
    public static void init(Context context) {
        boolean isLandscape;
        if (context != null && context.getResources() != null) {
            // Set before the reads, so initIfNeeded will not call init again even if a later step
            // throws.
            initialized = true;
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            density = displayMetrics.density;
            scaledDensity = displayMetrics.scaledDensity;
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
            densityDpi = displayMetrics.densityDpi;
            // A square screen counts as portrait here.
            isLandscape = screenWidth > screenHeight;
            // scale factors against an 800x480 reference layout
            widthScale = screenWidth / (float) (isLandscape ? 800 : 480);
            int newHeight = 480;
            if (!isLandscape) {
                newHeight = 800;
            }
            heightScale = screenHeight / (float) newHeight;
            try {
                // Any Error thrown while reading ViewConfiguration is swallowed, and touchSlop
                // keeps its previous value.
                ViewConfiguration vc = ViewConfiguration.get(context);
                if (vc != null) {
                    touchSlop = vc.getScaledTouchSlop();
                }
            } catch (Error e) {
            }
            // Must come after screenWidth and screenHeight are set, because the navigation bar
            // size is computed as the difference from them.
            updateNavBarSize(context);
        }
    }

    public static void initIfNeeded(Context context) {
        if (!initialized) {
            init(context);
        }
    }

    /**
     * Uses the size from setLayoutSize, not the screen metrics; a square layout, or the unset -1
     * by -1, counts as not portrait.
     */
    public static boolean isPortrait() {
        return layoutWidth < layoutHeight;
    }

    /**
     * percentage is a fraction: 0.5 of a layout height of 1000 gives 500, and the result is
     * truncated.
     */
    public static int percentOfLayoutHeight(float percentage) {
        return (int) (((float) layoutHeight) * percentage);
    }

    public static int percentOfLayoutWidth(float percentage) {
        return (int) (((float) layoutWidth) * percentage);
    }

    /**
     * Rounds to nearest, while pxToDpFloor truncates: at density 2, 5px gives 3 here and 2 there.
     */
    public static int pxToDp(float pixelValue) {
        return (int) ((pixelValue / density) + 0.5f);
    }

    public static int pxToDpFloor(float pixelValue) {
        return (int) (pixelValue / density);
    }

    /**
     * Multiplies by density, not scaledDensity, and truncates instead of rounding.
     */
    public static int spToPx(float sp) {
        return (int) (density * sp);
    }

    /**
     * A scale of exactly 0 or 1 returns the value unchanged; 0 can only come from init reading a
     * zero screen height.
     */
    public static int scaleHeightInt(int value) {
        if (heightScale == 0.0f || heightScale == 1.0f) {
            return value;
        }
        return (int) (((float) value) * heightScale);
    }

    public static int scaleWidthInt(int value) {
        if (widthScale == 0.0f || widthScale == 1.0f) {
            return value;
        }
        return (int) (((float) value) * widthScale);
    }

    // the real display size is read through reflection; its difference to the usable size is the navigation bar
    private static void updateNavBarSize(Context context) {
        if (context != null) {
            // The service name, and below it the class and method names, come from
            // StringDecoder.decode.
            WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            Display display = windowManager.getDefaultDisplay();
            try {
                if (displayClass == null) {
                    // Only the class lookup is cached; getMethod runs again on every call.
                    displayClass = Class.forName(StringDecoder.decode(new byte[0], new byte[0]));
                }
                Point point = new Point();
                displayClass.getMethod(StringDecoder.decode(new byte[0], new byte[0]), Point.class)
                        .invoke(display, point);
                realWidth = point.x;
                realHeight = point.y;
                // Example: a real 1080x2340 display with a usable 1080x2214 area gives navBarWidth
                // 0 and navBarHeight 126.
                navBarWidth = realWidth - screenWidth;
                navBarHeight = realHeight - screenHeight;
            } catch (Exception e2) {
                // Falling back to the usable size makes computeOrientation report portrait;
                // navBarWidth keeps whatever value it had before.
                realWidth = screenWidth;
                realHeight = screenHeight;
                navBarHeight = 0;
            }
        }
        // Runs even when context is null, using the real and screen sizes left from earlier calls.
        orientation = computeOrientation();
    }

    /**
     * Stored without checks; isPortrait, percentOfLayoutWidth/Height and the layout getters read
     * these values.
     */
    public static void setLayoutSize(int width, int height) {
        layoutWidth = width;
        layoutHeight = height;
    }

    public static void setViewSize(int width, int height) {
        viewHeight = height;
        viewWidth = width;
    }

    /**
     * Reports landscape only when the real width is greater than the usable width, meaning the
     * difference is on the horizontal axis. Equal widths, including the fallback case, report
     * portrait.
     */
    public static int computeOrientation() {
        if (realWidth > screenWidth) {
            return ORIENTATION_LANDSCAPE;
        }
        return ORIENTATION_PORTRAIT;
    }

    public static int getNavBarHeight() {
        return navBarHeight;
    }

    public static int getNavBarWidth() {
        return navBarWidth;
    }

    public static int getRealHeight() {
        return realHeight;
    }

    public static int getRealWidth() {
        return realWidth;
    }

    public static int getLayoutWidth() {
        return layoutWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getLayoutHeight() {
        return layoutHeight;
    }

    public static int getViewHeight() {
        return viewHeight;
    }

    public static int getViewWidth() {
        return viewWidth;
    }

    /**
     * Turns both drawables into bitmaps and delegates: a null source gives a transparent result
     * the size of the mask, a null mask gives null, and any exception gives null.
     */
    public static BitmapDrawable maskDrawable(Context context, Drawable source, Drawable mask) {
        Bitmap bitmap = null;
        try {
            if (source != null) {
                bitmap = source instanceof BitmapDrawable ? ((BitmapDrawable) source).getBitmap() : drawableToBitmap(source);
            }
            Bitmap bitmap2 = null;
            if (mask != null) {
                bitmap2 = mask instanceof BitmapDrawable ? ((BitmapDrawable) mask).getBitmap() : drawableToBitmap(mask);
            }
            return createMaskedBitmapDrawable(context, bitmap, bitmap2);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Non-bitmap drawables are drawn at their intrinsic size into a new bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Only OutOfMemoryError is caught below, and it returns null. A drawable that reports no
        // intrinsic size (-1) makes createBitmap throw, and the masking callers catch that and
        // return null.
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        try {
            // opaque drawables need no alpha channel
            if (drawable.getOpacity() != -1) {
                bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.RGB_565);
            }
        } catch (OutOfMemoryError e) {
            return bitmap;
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Crops to a square whose side is the shorter dimension, centred horizontally for wide images
     * and taken from the top for tall ones. It then clips the square to a circle by drawing it
     * with SRC_IN over a filled circle. Example: 300x200 gives a left border of 50, a 200x200
     * output and radius 100.
     */
    public static Bitmap toCircle(Bitmap bitmap1) {
        int width = bitmap1.getWidth();
        int height = bitmap1.getHeight();
        float r = 0.0f;
        int squareBitmapWidth = 0;
        int squareLeftBorder = 0;
        int squareRightBorder = 0;
        int squareTopBorder = 0;
        int squareBottomBorder = 0;
        Bitmap output = null;
        Canvas canvas = null;
        Paint paint = null;
        Rect rectSquare = null;
        Rect rectSquareRound = null;
        RectF rectF = null;
        if (width <= height) {
            // Integer division: an odd width of 101 gives radius 50, so the circle falls one pixel
            // short of the far edge.
            r = width / 2;
            squareBitmapWidth = width;
            squareLeftBorder = 0;
            squareRightBorder = width;
            squareBottomBorder = width;
        } else {
            r = height / 2;
            squareBitmapWidth = height;
            squareLeftBorder = (width - height) / 2;
            squareRightBorder = width - squareLeftBorder;
            squareBottomBorder = height;
        }
        output = Bitmap.createBitmap(squareBitmapWidth, squareBitmapWidth, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(output);
        paint = new Paint();
        rectSquare = new Rect(squareLeftBorder, squareTopBorder, squareRightBorder, squareBottomBorder);
        rectSquareRound = new Rect(0, 0, squareBottomBorder, squareBottomBorder);
        rectF = new RectF(rectSquareRound);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(-12434878);
        canvas.drawCircle(r, r, r, paint);
        // SRC_IN keeps the bitmap's pixels only where the circle was drawn, so the circle's paint
        // color never shows.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap1, rectSquare, rectSquareRound, paint);
        return output;
    }
}
