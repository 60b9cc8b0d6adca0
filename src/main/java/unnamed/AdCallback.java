/*
 * Exposes the views of one native ad layout to a renderer. Every getter except getImageView is
 * abstract. The image, click, close and custom-layout hooks default to nothing, and setVisible
 * works through getRootView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 原生广告的展示容器：渲染器从这里取出标题、描述、图标、按钮等视图并填入广告素材。
 */
public interface AdCallback {
    <T extends ViewGroup> T getContainer();

    Context getContext();

    View getRootView();

    TextView getTitleView();

    TextView getDescView();

    ImageView getIconView();

    ImageView getBrandView();

    ImageView getLogoView();

    View getButtonView();

    ViewGroup getBannerContainer();

    View getAdView();

    int getAdStyle();

    void setIconVisible(boolean isVisible);

    void setTitleVisible(boolean isVisible);

    default void setVisible(boolean isVisible) {
        // Uses GONE rather than INVISIBLE so the hidden layout frees its space; a null root is
        // left alone.
        View root = getRootView();
        if (root != null) {
            root.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    void setNativeDate(AdRenderer<?> adRenderer);

    default ImageView getImageView() {
        return null;
    }

    default void setClickable(boolean clickable) {
    }

    default void setShowClose(boolean showClose) {
    }

    default void setUseCustomLayout(boolean useCustomLayout) {
    }
}
