// Stand-in for the GDT ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.qq.e.ads.nativ;

import com.qq.e.ads.LiteAbstractAD;

/** A native ad without material: no app info. */
public class NativeUnifiedADData extends LiteAbstractAD {

    NativeUnifiedADData() {
    }

    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return null;
    }

    public void resume() {
    }
}
