/*
 * Loads and holds the bitmaps behind the app's live wallpaper screens: the current system
 * wallpaper, two guide images and a review background, all kept on one process-wide instance. The
 * current wallpaper is read from WallpaperManager first, then from a JPEG cache file in app
 * storage, and then from a bundled drawable that a Glide chain replaces later (preferred URL,
 * fallback URL, a decoded resource model, then the drawable again). The guide images come from
 * URLs supplied by UserGroupTestManager and are scaled to screen width, with bundled drawables
 * used when a URL is empty. openLiveWallpaper and openReviewWallpaper prepare these bitmaps and
 * then launch the system activity for the matching wallpaper service, or open a permission
 * activity instead. Per-image started flags stop a repeated call from issuing a second request
 * while one is still in flight.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syvetor.step.R;
import com.syvetor.step.permission.WallPagerCheckPermissionCancelActivity;
import com.syvetor.step.utils.UserGroupTestManager;
import com.syvetor.wallpager.Live1WallpaperService;
import com.syvetor.wallpager.ReviewLiveWallpaperService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class WallpaperLoader {
    /**
     * Guards loadCurrent against starting twice. It is cleared once a bitmap comes from the
     * system, from the cache, or from the Glide callback.
     */
    private boolean currentLoadStarted;
    /**
     * Set while the first guide image's Glide request is in flight. Both the success and the
     * failure callback reset it, so a later call can retry after a failure.
     */
    private boolean firstLoadStarted;
    private boolean secondLoadStarted;
    /**
     * Set true by the first guide request's success callback and reset false whenever a new
     * request starts.
     */
    private boolean firstLoadDone;
    private boolean secondLoadDone;
    /**
     * The four bitmaps stay null until loaded. Each public getter triggers the matching load when
     * its bitmap is still null.
     */
    private Bitmap firstBitmap;
    private Bitmap secondBitmap;
    private Bitmap currentBitmap;
    private Bitmap reviewBitmap;
    /**
     * Screen size captured in the constructor. readSystemWallpaper re-reads it, and the private
     * getters refill it when it is zero.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Set true when the second guide request fails, and reset false when that request starts.
     */
    private boolean resourceLoaded;
    /**
     * Set true when the first guide request fails, and reset false when it starts.
     */
    private boolean loadFailed;

    /**
     * Name of the file in the app-private files directory (resolved through getFileStreamPath)
     * that holds the JPEG copy of the current wallpaper.
     */
    private final String cacheFileName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Set just before either wallpaper screen is launched, and cleared by onActivityResumed.
     */
    private boolean pendingResume;

    /**
     * Bundled image used as the last resort by loadCurrent and by loadFallbackResource's failure
     * path.
     */
    private static int defaultWallpaperResId() {
        return R.drawable.defalut_wallpaper_coloros;
    }

    /**
     * Returns true only when a live wallpaper is set and it belongs to this app's package. A
     * missing manager, or no WallpaperInfo (no live wallpaper set), gives false.
     */
    public boolean isLiveWallpaperActive(Context context) {
        WallpaperManager wm = (WallpaperManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (wm == null) return false;
        WallpaperInfo info = wm.getWallpaperInfo();
        if (info == null) return false;
        String pkg = context.getPackageName();
        return pkg.equals(info.getPackageName());
    }

    /**
     * Private, so the only instance is the one InstanceHolder creates. Screen size is read here
     * once.
     */
    private WallpaperLoader() {
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
    }

    public static WallpaperLoader getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialized, on the first
     * getInstance call. JVM class initialization makes that creation lazy and happens only once.
     */
    public static class InstanceHolder {
        private static final WallpaperLoader INSTANCE = new WallpaperLoader();

        private InstanceHolder() {
        }

        public static WallpaperLoader getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Can return the bundled placeholder on the first call, because loadCurrent sets it
     * synchronously and replaces it later from a Glide callback. It can also return null when
     * every source fails.
     */
    public Bitmap getCurrentWallpaper() {
        if (currentBitmap == null) {
            loadCurrent(AppUtils2.getApplication());
        }
        return currentBitmap;
    }

    /**
     * Glide delivers the remote image asynchronously, so the first call returns null unless no URL
     * is configured. In that case the bundled guide image is decoded at once.
     */
    public Bitmap getFirstWallpaper() {
        if (firstBitmap == null) {
            loadFirstWallpaper(AppUtils2.getApplication());
        }
        return firstBitmap;
    }

    public Bitmap getSecondWallpaper() {
        if (secondBitmap == null) {
            loadSecondWallpaper(AppUtils2.getApplication());
        }
        return secondBitmap;
    }

    /**
     * Synchronous: the review drawable is decoded and cropped before returning.
     */
    public Bitmap getReviewBitmap() {
        if (reviewBitmap == null) {
            loadReviewBackground(AppUtils2.getApplication());
        }
        return reviewBitmap;
    }

    /**
     * Starts all three loads. Each one returns early when its bitmap already exists or its request
     * is already in flight.
     */
    public void preload(Context context) {
        loadFirstWallpaper(context);
        loadSecondWallpaper(context);
        loadCurrent(context);
    }

    /**
     * Handles only a BitmapDrawable. Any other drawable type, or any exception from the manager,
     * yields null so the caller moves on to the cache.
     */
    private Bitmap readSystemWallpaper(Context context) {
        WallpaperManager wallpaperManager = (WallpaperManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (wallpaperManager == null) return null;
        try {
            Drawable d = wallpaperManager.getDrawable();
            if (d instanceof BitmapDrawable) {
                // Screen size is re-read on every call so the crop matches the current dimensions.
                screenHeight = ScreenUtils.getScreenHeight();
                screenWidth = ScreenUtils.getScreenWidth();
                // extractThumbnail scales the image to cover the target and then crops the centre.
                // For example, a 2000x2000 image for a 1000x2000 screen keeps its scale and loses
                // 500 pixels from each side.
                return ThumbnailUtils.extractThumbnail(((BitmapDrawable) d).getBitmap(),
                        screenWidth, screenHeight);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when no cache file exists, and also when decodeFile cannot decode the file, so
     * loadCurrent falls through to the next source.
     */
    private Bitmap loadCachedBitmap(Context context) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        File cacheFile = context.getFileStreamPath(cacheFileName);
        if (cacheFile.exists()) {
            return BitmapFactory.decodeFile(cacheFile.getAbsolutePath());
        }
        return null;
    }

    /**
     * Writes only when no cache file exists yet, so this method never overwrites an earlier copy.
     * The image is saved as JPEG at quality 70. The stream is closed in finally, and errors on
     * close are ignored.
     */
    private void writeCacheFile(Context context, Bitmap bitmap) {
        if (bitmap == null) return;
        File cacheFile = context.getFileStreamPath(cacheFileName);
        if (cacheFile.exists()) return;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(cacheFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Sources are tried in order: the system wallpaper (also cached on success), then the cache
     * file, then, only when hasOsName is true, the bundled image followed by the asynchronous
     * Glide chain.
     */
    private void loadCurrent(Context context) {
        if (currentLoadStarted) return;
        currentLoadStarted = true;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // When the read succeeds, the flag is cleared at once and the result is written to the
        // cache.
        currentBitmap = readSystemWallpaper(context);
        if (currentBitmap != null) {
            writeCacheFile(context, currentBitmap);
            currentLoadStarted = false;
            return;
        }
        currentBitmap = loadCachedBitmap(context);
        if (currentBitmap != null) {
            currentLoadStarted = false;
            return;
        }
        // When hasOsName is false, currentBitmap stays null and no bundled or remote image is
        // tried.
        if (!UserGroupTestManager.Companion.getInstance().hasOsName()) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The bundled image is set synchronously so getters have something to return while the
        // Glide chain runs.
        currentBitmap = ThumbnailUtils.extractThumbnail(
                BitmapFactory.decodeResource(AppUtils2.getApplication().getResources(), defaultWallpaperResId()),
                getScreenWidth(), getScreenHeight());
        // A null result falls back to the bundled image. A real result is cropped to screen size,
        // cached, and then WallpaperBallController.updateSurface is called. The flag is cleared
        // only here on this path.
        loadPreferredWallpaper(new ResultCallback7<Bitmap>() {
            @Override
            public void onResult(Bitmap result) {
                if (result == null) {
                    currentBitmap = ThumbnailUtils.extractThumbnail(
                            BitmapFactory.decodeResource(AppUtils2.getApplication().getResources(), defaultWallpaperResId()),
                            getScreenWidth(), getScreenHeight());
                } else {
                    currentBitmap = ThumbnailUtils.extractThumbnail(
                            result, getScreenWidth(), getScreenHeight());
                    writeCacheFile(AppUtils2.getApplication(), currentBitmap);
                    WallpaperBallController.getInstance().updateSurface();
                }
                currentLoadStarted = false;
            }
        });
    }

    /**
     * Picks the first non-empty source: the preferred URL, then the fallback URL, then
     * loadFallbackResource. Failures cascade through the same order, and each path ends in exactly
     * one callback.onResult.
     */
    private void loadPreferredWallpaper(ResultCallback7<Bitmap> callback) {
        WallpaperSettings settings = WallpaperSettings.instance;
        String url = settings.getPreferredUrl();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String urlMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        if (url != null && !url.isEmpty()) {
            loadPreferredFromUrl(url, callback);
            return;
        }
        String fallback = settings.getFallbackUrl();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String fallbackMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + fallback;
        if (fallback != null && !fallback.isEmpty()) {
            loadUrl(fallback, callback);
            return;
        }
        loadFallbackResource(callback);
    }

    /**
     * Repeats the empty check so it can be called directly. Because the no-argument CustomTarget
     * is used, Glide loads the image at its original size, and the caller does the cropping.
     */
    private void loadPreferredFromUrl(String url, ResultCallback7<Bitmap> callback) {
        if (url == null || url.isEmpty()) {
            String fallback = WallpaperSettings.instance.getFallbackUrl();
            if (fallback != null && !fallback.isEmpty()) {
                loadUrl(fallback, callback);
            } else {
                loadFallbackResource(callback);
            }
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String urlMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        Glide.with(AppUtils2.getApplication()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResult(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String fallback = WallpaperSettings.instance.getFallbackUrl();
                if (fallback != null && !fallback.isEmpty()) {
                    loadUrl(fallback, callback);
                } else {
                    loadFallbackResource(callback);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * One step of the chain: any failure, including an empty URL, goes straight to
     * loadFallbackResource.
     */
    private void loadUrl(String url, ResultCallback7<Bitmap> callback) {
        if (url == null || url.isEmpty()) {
            loadFallbackResource(callback);
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String urlMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        Glide.with(AppUtils2.getApplication()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResult(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                loadFallbackResource(callback);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Last Glide step, which loads a decoded model string. If it fails, the bundled drawable is
     * decoded directly and passed on unscaled, and it may be null if decoding fails.
     */
    private void loadFallbackResource(ResultCallback7<Bitmap> callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Glide.with(AppUtils2.getApplication()).asBitmap().load(StringDecoder.decode(new byte[]{}, new byte[]{})).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResult(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResult(BitmapFactory.decodeResource(AppUtils2.getApplication().getResources(), defaultWallpaperResId()));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * The URL comes from getAccountKey. An empty value uses the bundled first guide image
     * synchronously. On success the bitmap is scaled to screen width. On failure firstBitmap stays
     * null, so the next getter call or preload retries.
     */
    private void loadFirstWallpaper(Context context) {
        if (firstBitmap != null) return;
        String imageUrl = UserGroupTestManager.Companion.getInstance().getAccountKey();
        if (imageUrl == null || imageUrl.isEmpty()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            loadFirstDefault(context);
            return;
        }

        // A request is already in flight: its callback will set firstBitmap, so nothing more is
        // done here.
        if (firstLoadStarted) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        firstLoadStarted = true;
        firstLoadDone = false;
        loadFailed = false;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        Glide.with(AppUtils2.getApplication())
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        firstLoadStarted = false;
                        loadFailed = true;
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        firstLoadStarted = false;
                        firstLoadDone = true;
                        firstBitmap = scaleBitmap(resource);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(firstBitmap == null).toString();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        //空回调
                    }
                });
    }

    /**
     * Decodes and scales the bundled first guide image, but only while none is held.
     */
    private void loadFirstDefault(Context context) {
        if (firstBitmap == null) {
            firstBitmap = scaleBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_step_guilde_wallpager_1));
        }
    }

    /**
     * Same flow as loadFirstWallpaper, but the URL comes from getDeviceModel and failure sets
     * resourceLoaded instead of loadFailed.
     */
    private void loadSecondWallpaper(Context context) {
        if (secondBitmap != null) {
            return;
        }
        String imageUrl = UserGroupTestManager.Companion.getInstance().getDeviceModel();

        if (imageUrl == null || imageUrl.isEmpty()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            loadSecondDefault(context);
            return;
        }

        if (secondLoadStarted) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        secondLoadStarted = true;
        secondLoadDone = false;
        resourceLoaded = false;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        Glide.with(AppUtils2.getApplication())
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        secondLoadStarted = false;
                        resourceLoaded = true;
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        secondLoadStarted = false;
                        secondLoadDone = true;
                        secondBitmap = scaleBitmap(resource);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(secondBitmap == null).toString();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        //空回调
                    }
                });
    }

    /**
     * Decodes and scales the bundled second guide image, but only while none is held.
     */
    private void loadSecondDefault(Context context) {
        if (secondBitmap == null) {
            secondBitmap = scaleBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_step_guilde_wallpager_2));
        }
    }

    /**
     * Decodes the drawable again on every call and replaces reviewBitmap. It crops with the stored
     * screen fields, not with the refilling getters.
     */
    private void loadReviewBackground(Context context) {
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), R.drawable.reveiew_bg);
        reviewBitmap = ThumbnailUtils.extractThumbnail(decodeResource, screenWidth, screenHeight);
    }

    /**
     * When this app's live wallpaper is already active, only the permission activity opens.
     * Otherwise missing guide images and the current wallpaper are requested before the intent
     * naming Live1WallpaperService is launched.
     */
    public void openLiveWallpaper(Activity activity, int requestCode, Runnable beforeStartPageCallback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        if (isLiveWallpaperActive(activity)) {
            WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        if (firstBitmap == null) {
            loadFirstWallpaper(activity);
        }
        if (secondBitmap == null) {
            loadSecondWallpaper(activity);
        }
        try {
            pendingResume = true;
            // Kicks off the current-wallpaper load before launch. Its remote part may still be
            // running when the new activity starts.
            loadCurrent(activity);
            Intent intent = new Intent();
            intent.addFlags(8388608);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), new ComponentName(activity.getPackageName(), Live1WallpaperService.class.getName()));
            // On an Oppo ROM with two or more matches, the intent is pinned to the second entry in
            // PackageManager's list. With one match or on any other ROM, the system resolves it
            // normally.
            List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (RomUtils.isOppo() && resolveInfos.size() > 1) {
                ActivityInfo activityInfo = resolveInfos.get(1).activityInfo;
                intent.setClassName(activityInfo.packageName, activityInfo.name);
            }
            // Runs just before the launch and after all loads have been started. A null callback
            // is skipped.
            if (beforeStartPageCallback != null) {
                beforeStartPageCallback.run();
            }
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            } catch (Exception e1) {
                e1.printStackTrace();
                WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            }

        }

    }

    /**
     * Clears the flag that either open method set before its launch.
     */
    public void onActivityResumed(Context context) {
        if (pendingResume) {
            pendingResume = false;
        }
    }

    /**
     * Same launch flow as openLiveWallpaper, but it names ReviewLiveWallpaperService, re-decodes
     * the review background first, and takes no pre-launch callback.
     */
    public void openReviewWallpaper(Activity activity, int requestCode) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (isLiveWallpaperActive(activity)) {
            WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        loadReviewBackground(activity);
        try {
            pendingResume = true;
            Intent intent = new Intent();
            intent.addFlags(8388608);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), new ComponentName(activity.getPackageName(), ReviewLiveWallpaperService.class.getName()));
            List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // Same Oppo rule: with more than one match, the second resolver is used.
            if (RomUtils.isOppo() && resolveInfos.size() > 1) {
                ActivityInfo activityInfo = resolveInfos.get(1).activityInfo;
                intent.setClassName(activityInfo.packageName, activityInfo.name);
            }
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            } catch (Exception e1) {
                e1.printStackTrace();
                WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            }

        }
    }


    /**
     * Re-queries ScreenUtils while the stored width is 0, so an early zero is replaced on a later
     * call.
     */
    private int getScreenWidth() {
        if (screenWidth == 0) {
            screenWidth = ScreenUtils.getScreenWidth();
        }
        return screenWidth;
    }


    /**
     * Re-queries ScreenUtils while the stored height is 0, so an early zero is replaced on a later
     * call.
     */
    private int getScreenHeight() {
        if (screenHeight == 0) {
            screenHeight = ScreenUtils.getScreenHeight();
        }
        return screenHeight;
    }


    /**
     * Fits the width to screenWidth and keeps the aspect ratio, so extractThumbnail crops almost
     * nothing. For example, a 750x1334 image on a 1080-wide screen gives scale 1.7787 and height
     * (int)1920.96 = 1920. The bitmap must be non-null, because getWidth is called on it first.
     */
    private Bitmap scaleBitmap(Bitmap bitmap) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int targetWidth = screenWidth;

        // 根据宽度比例计算高度，等比例缩放
        float scale = (float) bitmapHeight / bitmapWidth;
        int targetHeight = (int) (targetWidth * scale);

        Bitmap extractThumbnail = ThumbnailUtils.extractThumbnail(bitmap, targetWidth, targetHeight);
        return extractThumbnail;
    }

}
