/*
 * Declares the callbacks a native ad view host receives: load, click and failure events carry an
 * extras map, bindAdView hands over the view with its size and a dislike listener, and
 * onStatusChanged reports coded status changes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public interface AdViewCallback {
    void onAdLoaded(@Nullable Map<String, Object> extra);

    void bindAdView(View littleAdView, List<String> list, int width, int height, DislikeListener dislikeListener, Map<String, Object> map);

    void onAdClicked(Map<String, Object> extra);

    void onAdFailed(Map<String, Object> extra);

    void destroy();

    View createView(ViewGroup rootView);

    /**
     * extra may be null here and in onAdLoaded, as the annotations allow, so implementations must
     * check before reading it.
     */
    void onStatusChanged(int what, @Nullable Map<String, Object> extra);

    interface VideoController {
        void start();

        void release();

        void pause();

        void resume();
    }

    interface DislikeListener {
        void onSelected(int index);
    }
}
