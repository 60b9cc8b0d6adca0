// Stand-in for the ByteDance convert (attribution) SDK's IClickIdReceiver (no registry here serves the SDK). The
// receiving method keeps the SDK's shipped (obfuscated) name, which the app implements.
package com.bytedance.ads.convert;

public interface IClickIdReceiver {
    enum ClickIdFrom {
        ContentProvider,
        StickyBroadcast
    }

    void lli1I(ClickIdFrom clickIdFrom, String data);
}
