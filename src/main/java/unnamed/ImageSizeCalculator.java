package unnamed;

import android.opengl.GLES10;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

/**
 * Computes sample sizes and scale factors for images, bounded by the OpenGL max texture size.
 */
public final class ImageSizeCalculator {
    /**
     * Lower bound for the max texture size (both width and height).
     */
    private static final int MIN_MAX_TEXTURE_SIZE = 2048;

    private static ConfigB maxTextureSize;


    static {
        int[] maxTextureSizeArray = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSizeArray, 0);
        int maxTextureSize = Math.max(maxTextureSizeArray[0], MIN_MAX_TEXTURE_SIZE);
        ImageSizeCalculator.maxTextureSize = new ConfigB(maxTextureSize, maxTextureSize);
    }

    private ImageSizeCalculator() {
    }

    /**
     * @param imageSize Original image size
     * @param targetSize Target (View) size
     * @param viewScaleType Scale type of the target view
     * @param powerOf2Scaling Whether a scale is returned whenever the computed size differs from the image size
     * @return Computed scale size
     */
    public static float computeScaleFactor(ConfigB imageSize, ConfigB targetSize, ViewScaleType viewScaleType, boolean powerOf2Scaling) {
        int imageWidth = imageSize.getWidth();
        int imageHeight = imageSize.getHeight();
        int targetWidth = targetSize.getWidth();
        int targetHeight = targetSize.getHeight();

        // Compare image dimensions with target dimensions
        float widthScale = (float) imageWidth / targetWidth;
        float heightScale = (float) imageHeight / targetHeight;

        if ((viewScaleType == ViewScaleType.FIT_INSIDE && widthScale >= heightScale)
                || (viewScaleType == ViewScaleType.CROP && widthScale < heightScale)) {
            targetHeight = (int) (imageHeight / widthScale);
        } else {
            targetWidth = (int) (imageWidth / heightScale);
        }

        if ((!powerOf2Scaling && targetWidth < imageWidth && targetHeight < imageHeight) ||
                (powerOf2Scaling && targetWidth != imageWidth && targetHeight != imageHeight)) {
            return (float) targetWidth / imageWidth;
        } else {
            return 1;
        }
    }

    /**
     * Uses the view size, falling back to toHandleSize for dimensions that are not positive
     */
    public static ImageSize resolveTargetSize(ConfigA imageViewAware, ConfigB toHandleSize) {
        int viewWidth = imageViewAware.getWidth();
        if (viewWidth <= 0) viewWidth = toHandleSize.getWidth();

        int viewHeight = imageViewAware.getHeight();
        if (viewHeight <= 0) viewHeight = toHandleSize.getHeight();
        return new ImageSize(viewWidth, viewHeight);
    }

    /**
     * Compute sample size for downscaling image regards to OpenGL ES max texture size
     */
    public static int computeMinSampleSize(ConfigB srcSize) {
        int width = srcSize.getWidth();
        int height = srcSize.getHeight();
        int maxWidth = maxTextureSize.getWidth();
        int maxHeight = maxTextureSize.getHeight();

        return Math.max((int) Math.ceil((float) width / maxWidth), (int) Math.ceil((float) height / maxHeight));
    }

    private static int adjustSampleSize(int width, int height, int initSize, boolean powerOf2Scaling) {
        int maxWidth = maxTextureSize.getWidth();
        int maxHeight = maxTextureSize.getHeight();
        int adjustedSize = initSize;
        while (true) {
            if ((width / adjustedSize > maxWidth) || (height / adjustedSize > maxHeight)) {
                if (powerOf2Scaling) {
                    adjustedSize *= 2;
                } else {
                    adjustedSize++;
                }
            } else {
                break;
            }
        }
        return adjustedSize;
    }

    /**
     * @param srcSize Original image size
     * @param targetSize Target (View) size
     * @param viewScaleType Scale type of the target view
     * @param powerOf2Scaling Indicates whether sample size must be power-of-2
     * @return Computed sample size
     */
    public static int computeSampleSize(ConfigB srcSize, ConfigB targetSize, ViewScaleType viewScaleType, boolean powerOf2Scaling) {
        int width = srcSize.getWidth();
        int height = srcSize.getHeight();
        int targetWidth = targetSize.getWidth();
        int targetHeight = targetSize.getHeight();

        int scale = 1;
        switch (viewScaleType) {
            case FIT_INSIDE:
                if (powerOf2Scaling) {
                    int halfWidth = width / 2;
                    int halfHeight = height / 2;
                    while ((halfWidth / scale) > targetWidth || (halfHeight / scale) > targetHeight) { // ||
                        scale *= 2;
                    }
                } else {
                    scale = Math.max(width / targetWidth, height / targetHeight); // max
                }
                break;
            case CROP:
                if (powerOf2Scaling) {
                    int halfWidth = width / 2;
                    int halfHeight = height / 2;
                    while ((halfWidth / scale) > targetWidth && (halfHeight / scale) > targetHeight) { // &&
                        scale *= 2;
                    }
                } else {
                    scale = Math.min(width / targetWidth, height / targetHeight); // min
                }
                break;
        }

        if (scale < 1) {
            scale = 1;
        }
        scale = adjustSampleSize(width, height, scale, powerOf2Scaling);

        return scale;
    }
}
