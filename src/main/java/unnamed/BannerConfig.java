/*
 * Supplies the layout choice and the views of a custom banner: the getters hand out the root,
 * container, ad, text and image views to fill, and setAdType is the only setter, taking the ad
 * type from the renderer.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 请求方自定义的横幅样式（BannerAdController 按它渲染）：布局、模板与各个控件
 */
public interface BannerConfig {

    /** 1：带倒计时文字的完整样式，其他：紧凑样式 */
    int getLayoutType();

    int getTemplateId();

    void setAdType(int adType);

    View getRootView();

    ViewGroup getContainerView();

    View getAdView();

    TextView getTitleView();

    TextView getDescView();

    TextView getExtraTextView();

    ImageView getIconView();

    ImageView getCloseView();

    ImageView getMainImageView();
}
