/*
 * Callbacks for an ad's lifecycle; loaded and success carry update info, failure carries a
 * throwable.
 */
package unnamed;

public interface AdStatusListener {
    void onAdLoaded(UpdateInfo updateInfo);
    void onAdFailed(Throwable throwable);
    void onAdSuccess(UpdateInfo updateInfo);
    void onAdClicked();
    void onAdExposed();
    void onAdClosed();
}
