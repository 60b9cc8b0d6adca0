// Stand-in for the Baidu ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }
}
