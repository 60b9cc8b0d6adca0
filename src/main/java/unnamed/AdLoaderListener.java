/*
 * Declares the callbacks an ad loading flow uses: lifecycle hooks for start, pause, finish and
 * destroy, per-AdLoader queries for key, sameness and loaded state, and updates for playback,
 * visibility, progress, reporting and the slot list.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public interface AdLoaderListener {
    boolean isExpired();

    String getAdKey(AdLoader adLoader);

    boolean isSameAd(AdLoader adLoader1, AdLoader adLoader2);

    void onStart();

    boolean isLoaded(AdLoader adLoader);

    void onReport(String traceId, String endpoint, String resource);

    void setPlaying(AdLoader adLoader, boolean isPlaying);

    void setAdList(List<AdSlotState> newAdList);

    void showMessage(String msg);

    void onVisibilityChanged(AdLoader adLoader, boolean isVisible);

    void onPause();

    void destroy();

    void onProgress(AdLoader adLoader, int bytes);

    void onFinish();
}
