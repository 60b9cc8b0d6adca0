/*
 * Defines the contract for an ad controller that loads, shows and releases an ad, while holding
 * the request config it was built with and forwarding listeners to it.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

public abstract class AdControllerBase {
    /**
     * Set once in the constructor; getAdConfig returns this same object.
     */
    private final AdRequest2 adConfig;

    public AdControllerBase(AdRequest2 config) {
        this.adConfig = config;
    }

    public void addListener(NoOpAdCallback listener){
        // Listeners are stored on the config, not on the controller, so any controller sharing
        // that config sees them.
        adConfig.addListener(listener);
    }

    public abstract void attachActivity(Activity activity);
    public abstract void load();
    public abstract void preload();
    public abstract void show(Activity activity);
    public abstract boolean isReady();
    public abstract void reportClick();
    public abstract void notifyAdClosed();
    public abstract void destroy();
    public abstract void release();
    public abstract AdSourceInfo getAdInfo();
    public AdRequest2 getAdConfig() {
        return adConfig;
    }

    /** 页面暂停、恢复、停止时交给广告；不处理的控制器什么也不做 */
    public void pause() {
    }

    public void resume() {
    }

    public void stop() {
    }

    public abstract void loadWithActivity(Activity activity, @NonNull AdRequest2 request);
}
