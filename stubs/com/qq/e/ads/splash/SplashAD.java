// Stand-in for the GDT ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;

/** fetchAdOnly() reports loaded; showAd() puts an empty view in the container and, once on screen, reports present, exposure, the count-down end and dismissed. */
public class SplashAD extends LiteAbstractAD {
    private final Context context;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.listener = listener;
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this(context, posId, listener, fetchDelay);
    }

    public void fetchAdOnly() {
        post(() -> listener.onADLoaded(0));
    }

    public void showAd(ViewGroup container) {
        FrameLayout view = new FrameLayout(container.getContext());
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        whenShown(view, () -> {
            listener.onADPresent();
            listener.onADExposure();
            listener.onADTick(0);
            post(listener::onADDismissed);
        });
    }
}
