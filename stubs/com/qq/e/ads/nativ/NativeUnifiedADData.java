// Stand-in for the GDT ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.qq.e.ads.nativ;

import com.qq.e.ads.LiteAbstractAD;

/** A native ad without material: empty texts and urls, no app info. */
public class NativeUnifiedADData extends LiteAbstractAD {

    NativeUnifiedADData() {
    }

    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return null;
    }

    public void resume() {
    }

    public String getTitle() {
        return "";
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImgUrl() {
        return "";
    }

    public String getCTAText() {
        return "";
    }

    public boolean isAppAd() {
        return false;
    }

    public int getAdPatternType() {
        return 0;
    }
}
