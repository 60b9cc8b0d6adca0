// Stand-in for the GDT ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/** An empty banner view: loadAD() reports it received, being on screen reports the exposure. */
public class UnifiedBannerView extends FrameLayout implements IBidding {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, String> params, String token) {
        this(activity, posId, listener);
    }

    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        LiteAbstractAD.post(listener::onADReceive);
        LiteAbstractAD.whenShown(this, listener::onADExposure);
    }

    public int getECPM() {
        return 0;
    }

    public String getECPMLevel() {
        return "";
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    @Override
    public void sendWinNotification(double price) {
    }

    @Override
    public void sendLossNotification(int price, int reason, String winner) {
    }

    public void destroy() {
    }
}
