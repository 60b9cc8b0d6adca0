/*
 * Holds everything one image load needs: source uri, url, memory cache key, target, scale types,
 * downloader, extra data and the sync flag. Scale type, extra and sync flag are read from
 * DisplayOptions once, at construction. The decoding options are copied field by field into a new
 * BitmapFactory.Options owned by this object.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * Contains the data needed for loading and displaying an image
 */
public class ImageLoadingInfo {

	private final String uri;
	private final String url;
	private final String memoryCacheKey;
	private final ImageTarget imageAware;
	private final ImageScaleType scaleType;
	private final ViewScaleType viewScaleType;
	private final ImageDownloader downloader;
	private final Object extra;
	private final boolean syncLoading;

	private final BitmapFactory.Options decodingOptions;

	/**
	 * options must be non-null and must return non-null decoding options, since both are
	 * dereferenced here.
	 */
	public ImageLoadingInfo(String uri, String memoryCacheKey, String url, ImageTarget imageAware,
			ViewScaleType viewScaleType, ImageDownloader downloader, DisplayOptions options) {
		this.uri = uri;
		this.memoryCacheKey = memoryCacheKey;
		this.url = url;
		this.imageAware = imageAware;
		this.scaleType = options.getScaleType();
		this.viewScaleType = viewScaleType;
		this.downloader = downloader;
		this.extra = options.getExtra();
		this.syncLoading = options.isSyncLoading();

		// A separate Options object, so setting a field on the source afterwards does not change
		// this load's decoding.
		decodingOptions = new BitmapFactory.Options();
		copyOptions(options.getDecodingOptions(), decodingOptions);
	}

	/**
	 * inPreferQualityOverSpeed exists from API 10, so this is called only behind the SDK check in
	 * copyOptions.
	 */
	@TargetApi(10)
	private void copyPreferQualityOverSpeed(BitmapFactory.Options srcOptions, BitmapFactory.Options targetOptions) {
		targetOptions.inPreferQualityOverSpeed = srcOptions.inPreferQualityOverSpeed;
	}

	/**
	 * inBitmap and inMutable exist from API 11 and are copied only behind the matching SDK check.
	 */
	@TargetApi(11)
	private void copyInBitmap(BitmapFactory.Options srcOptions, BitmapFactory.Options targetOptions) {
		// The reused bitmap is shared by reference, not duplicated.
		targetOptions.inBitmap = srcOptions.inBitmap;
		targetOptions.inMutable = srcOptions.inMutable;
	}

	private void copyOptions(BitmapFactory.Options srcOptions, BitmapFactory.Options targetOptions) {
		targetOptions.inDensity = srcOptions.inDensity;
		targetOptions.inDither = srcOptions.inDither;
		targetOptions.inInputShareable = srcOptions.inInputShareable;
		// If the source set this, decoding with these options yields only the image bounds.
		targetOptions.inJustDecodeBounds = srcOptions.inJustDecodeBounds;
		targetOptions.inPreferredConfig = srcOptions.inPreferredConfig;
		targetOptions.inPurgeable = srcOptions.inPurgeable;
		targetOptions.inSampleSize = srcOptions.inSampleSize;
		targetOptions.inScaled = srcOptions.inScaled;
		targetOptions.inScreenDensity = srcOptions.inScreenDensity;
		targetOptions.inTargetDensity = srcOptions.inTargetDensity;
		// The scratch buffer array is shared by reference between source and copy.
		targetOptions.inTempStorage = srcOptions.inTempStorage;
		if (Build.VERSION.SDK_INT >= 10) {
			copyPreferQualityOverSpeed(srcOptions, targetOptions);
		}
		if (Build.VERSION.SDK_INT >= 11) {
			copyInBitmap(srcOptions, targetOptions);
		}
	}

	public boolean isSyncLoading() {
		return this.syncLoading;
	}

	public ImageTarget getImageAware() {
		return imageAware;
	}

	public String getUri() {
		return uri;
	}

	public ImageDownloader getDownloader() {
		return downloader;
	}

	public String getMemoryCacheKey() {
		return memoryCacheKey;
	}

	public ImageScaleType getScaleType() {
		return scaleType;
	}

	public Object getExtra() {
		return extra;
	}

	/**
	 * Returns this object's own copy, so a caller's edits affect this load's decoding.
	 */
	public BitmapFactory.Options getDecodingOptions() {
		return decodingOptions;
	}

	public ViewScaleType getViewScaleType() {
		return viewScaleType;
	}

	public String getUrl() {
		return url;
	}


}
