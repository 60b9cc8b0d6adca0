/*
 * Base for ad-source loaders. Subclasses supply the source type and doLoad, and the base supplies
 * default hooks and an active flag. loadAd runs doLoad synchronously and then reports success
 * without inspecting any result, so a failure inside doLoad shows up only as an exception.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class BaseAdLoader {
    public boolean enabled = true;
    /**
     * Volatile, so a change made by activate or deactivate on one thread is visible to isActive on
     * another.
     */
    private volatile boolean active = false;

    public boolean isActive() {
        return active;
    }

    public interface LoadCallback {
        void onResult(boolean success, String msg);
    }

    public abstract String getSourceType();

    public abstract void doLoad(Context context, AdRequestConfig config);

    /**
     * 加载广告，完成后回调结果
     */
    public void loadAd(Context context, AdRequestConfig config, LoadCallback callback) {
        doLoad(context, config);
        // A null callback is allowed. Otherwise the callback always gets true and a null message
        // once doLoad returns.
        if (callback != null) {
            callback.onResult(true, null);
        }
    }

    public String getSourceName() {return getSourceType();}
    public int getPriority() {return 0;}
    public boolean isPreloadable() {return false;} // 是否可预加载

    public void logStatus(boolean loading) {
        // The loading argument is ignored. The warning is the source type followed by a decoded
        // suffix.
        Logger.warn(null, getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void activate() { active = true; }
    public void deactivate() { active = false; }

    public void onEvent(String eventName) {}
    public void attachActivity(Activity activity) {}

    @Deprecated
    public boolean isAllowed(int AdType) {
        return true;
    }
    public String getAdId() {return null;}
    @Deprecated
    public boolean isFeatureEnabled(int feature) {
        return false;
    }
}
