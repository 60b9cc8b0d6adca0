// Stand-in for the Kuaishou ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;

import java.util.Collections;
import java.util.List;

/** A native ad without material: texts are empty, no images, no video; registering its view reports the show once it is on screen. */
public class KsNativeAd {

    KsNativeAd() {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public int getInteractionType() {
        return 0;
    }

    public List<KsImage> getImageList() {
        return Collections.emptyList();
    }

    public String getAppName() {
        return "";
    }

    public String getActionDescription() {
        return "";
    }

    public String getAdDescription() {
        return "";
    }

    public String getAppIconUrl() {
        return "";
    }

    public String getAdSource() {
        return "";
    }

    public View getVideoView(Context context, KSAdVideoPlayConfigImpl config) {
        return null;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        if (container != null && listener != null) {
            KsLoadManager.whenShown(container, () -> listener.onAdShow(this));
        }
    }
}
