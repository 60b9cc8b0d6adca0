/*
 * Base renderer that fills a native banner layout from an AdRenderer. Subclasses give the layout
 * id and override the view getters, most of which default to null. Callers set flags, the ad type
 * and extras first. setNativeDate then fills the title, subtitle, icon, brand, description and
 * main image, notifies the callback, optionally adds a shake layer, tags the container and hands
 * it with the clickable views to the AdRenderer.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class NativeBannerView implements AdCallback {
    public static final boolean DEBUG_ENABLED = true;

    public static final boolean TEST_MODE = false;

    /**
     * Application context, so holding it does not keep alive an Activity passed to the
     * constructor.
     */
    private Context appContext;

    /**
     * Root of the layout inflated in the constructor, not the container that was passed in.
     */
    public ViewGroup bannerContainer;

    /**
     * 样式布局的根视图（与 bannerContainer 相同，样式子类按这个名字查找控件）
     */
    public ViewGroup rootView;

    /**
     * Gets onResponse(data) from setNativeDate after the text and icon views are filled; the
     * constructor sets it to an ImageViewBinder when getImageView returns a view.
     */
    public TransferListener callback;
    /**
     * Only the value 51 is checked, to add a floating shake layer when no shake container exists.
     */
    private int adType;

    /**
     * 是否可点击
     */
    public boolean clickable;

    /**
     * title and desc come from bindExtras and serve as fallbacks when the AdRenderer gives an
     * empty title or description.
     */
    private String title;

    private String desc;

    /**
     * 是否显示摇一摇广告
     */
    private boolean shakeEnabled;

    public boolean showClose;

    /**
     * 使用自定义布局样式
     */
    public boolean useCustomLayout;

    public NativeBannerView(Context context, ViewGroup container) {
        appContext = context.getApplicationContext();
        // With attachToRoot false the container only supplies layout parameters; the inflated view
        // is not added to it.
        bannerContainer = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutId(), container, false);
        rootView = bannerContainer;

        // getLayoutId above and getImageView here run during construction, before subclass field
        // initialisers, so their overrides must not rely on subclass fields.
        initImageCallback();
    }

    /**
     * 选择优先级高 的title
     */
    private String pickTitle() {
        // The extras title wins over desc; if both are empty, desc is returned as is, which may be
        // null or empty.
        if (!TextUtils.isEmpty(title)) {
            return title;
        }
        return desc;
    }

    private String resolveTitle(AdRenderer<?> adRenderer) {
        // The renderer's description is used first; e.g. an empty description with an extras title
        // set gives that title.
        String description = adRenderer.getDescription();
        if (TextUtils.isEmpty(description)) {
            description = pickTitle();
        }
        return description;
    }

    private String resolveHeadline(AdRenderer<?> adRenderer) {
        String title = adRenderer.getTitle();
        if (TextUtils.isEmpty(title)) {
            title = pickTitle();
        }
        return title;
    }

    /**
     * 显示摇一摇提示信息
     */
    private void addShakeLayer() {
        Logger.debugChunked(
                null,
                StringDecoder.proxyForFalse(
                        new byte[]{},
                        new byte[]{}
                )
        );

        final ViewGroup banner = getBannerContainer();
        // Waits for the next layout pass so the banner has a measured size and position; the
        // listener removes itself, so the layer is added only once.
        banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // By then the banner must have a ViewGroup parent, since the layer is added to
                // that parent.
                ViewGroup parent = (ViewGroup) banner.getParent();
                View shakeLayer = LayoutInflater.from(banner.getContext()).inflate(
                        R.layout.yg_sdk_layout_shake_layer,
                        parent,
                        false
                );
                // Added as a sibling sized to the banner's measured width and height and moved to
                // its x and y, so it lies over the banner.
                parent.addView(shakeLayer, new ViewGroup.LayoutParams(
                        banner.getMeasuredWidth(),
                        banner.getMeasuredHeight()
                ));
                shakeLayer.setX(banner.getX());
                shakeLayer.setY(banner.getY());
            }
        });
    }

    public TransferListener getCallback() {
        return callback;
    }

    @Override
    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }

    @Override
    public void setUseCustomLayout(boolean useCustomLayout) {
        this.useCustomLayout = useCustomLayout;
    }

    /**
     * ImageView类控件的回调接口
     */
    public void initImageCallback() {
        ImageView imageView = getImageView();
        if (imageView != null) {
            setCallback(new ImageViewBinder(imageView));
        }
    }

    /**
     * 获取点击事件控件列表
     */
    public List<View> collectClickViews() {
        // Order is brand, container, image, title, desc, action; null views are skipped.
        List<View> clickViews = new ArrayList<>();
        addIfNotNull(clickViews, getBrandView());
        addIfNotNull(clickViews, getBannerContainer());
        addIfNotNull(clickViews, getImageView());
        addIfNotNull(clickViews, getTitleView());
        addIfNotNull(clickViews, getDescView());
        addIfNotNull(clickViews, getActionView());
        return clickViews;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void bindExtras(Map<String, String> extras) {
        // A null or empty map leaves title and desc as they were.
        if (extras != null && extras.size() > 0) {
            title = extras.get(StringDecoder.proxyForFalse(
                    new byte[]{},
                    new byte[]{}
            ));
            desc = extras.get(StringDecoder.proxyForFalse(
                    new byte[]{},
                    new byte[]{}
            ));

            Logger.debugChunked(
                    StringDecoder.proxyForFalse(
                            new byte[]{},
                            new byte[]{}
                    ),
                    StringDecoder.proxyForFalse(
                            new byte[]{},
                            new byte[]{}
                    )
                            + title
                            + StringDecoder.proxyForFalse(
                            new byte[]{},
                            new byte[]{}
                    )
                            + desc
            );
        }
    }

    @Override
    public Context getContext() {
        return appContext;
    }

    @Override
    public <T extends ViewGroup> T getContainer() {
        // Unchecked cast: the type the caller asks for must match the container's real class, or a
        // ClassCastException occurs at the caller.
        return (T) bannerContainer;
    }

    public void setShakeEnabled(boolean shakeEnabled) {
        this.shakeEnabled = shakeEnabled;
    }

    public void setCallback(TransferListener callback) {
        this.callback = callback;
    }

    public void addIfNotNull(List<View> viewList, View target) {
        if (target != null) {
            viewList.add(target);
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    public void setNativeDate(AdRenderer<?> data) {
        Logger.info(
                null,
                StringDecoder.proxyForFalse(
                        new byte[]{},
                        new byte[]{}
                )
        );
        // With null data no view changes and the callback is not called.
        if (data == null) {
            return;
        }

        // 标题
        TextView headLineView = getTitleView();
        if (headLineView != null) {
            headLineView.setText(resolveHeadline(data));
        }

        // 副标题
        TextView descriptionView = getDescriptionView();
        // An empty subtitle hides the view with GONE, so it takes no space.
        if (descriptionView != null) {
            String subTitle = data.getSubtitle();
            if (TextUtils.isEmpty(subTitle)) {
                descriptionView.setVisibility(View.GONE);
            } else {
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(subTitle);
            }
        }

        // 设置icon
        if (data.getIconResId() != 0) {
            // Reached when getIconResId is non-zero; a resource icon takes priority over getLabel,
            // which is loaded as an image URL, and the icon is hidden when neither is set.
            ImageView iconView = getIconView();
            if (iconView != null) {
                iconView.setImageResource(data.getIconResId());
            }
            ViewUtils.show(iconView);
        } else if (!TextUtils.isEmpty(data.getLabel())) {
            ImageView iconView = getIconView();
            if (iconView != null) {
                ImageLoader.getInstance().displayImage(data.getLabel(), iconView, DisplayOptions.defaults());
            }
            ViewUtils.show(iconView);
        } else {
            ViewUtils.hide(getIconView());
        }

        // 品牌
        TextView brandView = getButtonView();
        if (brandView != null) {
            brandView.setText(data.getBrandIcon());
        }

        TextView nativeDesc = getDescView();
        if (nativeDesc != null) {
            // Uses the renderer's description, else the extras title, else desc.
            nativeDesc.setText(resolveTitle(data));
        }

        TransferListener callback = this.callback;
        if (callback != null) {
            callback.onResponse(data);
        }

        // A subclass shake container gets the layer inflated into it; without one, only ad type 51
        // gets a floating layer over the banner, and other types get none.
        if (shakeEnabled) {
            ViewGroup shakeContainer = getShakeContainer();
            if (shakeContainer != null) {
                LayoutInflater.from(shakeContainer.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, shakeContainer, true);
            } else if (adType == 51) {
                addShakeLayer();
            }
        }

        ImageView videoImageView = getImageView();
        if (videoImageView != null) {
            // 主图取图片列表的第一张
            String imageUrl = null;
            List<String> urls = data.getImageUrls();
            // Only the first URL is shown; a null or empty list leaves the view INVISIBLE, which
            // keeps its space, unlike the GONE subtitle.
            if (urls != null && urls.size() > 0) {
                imageUrl = urls.get(0);
            }
            if (imageUrl != null) {
                videoImageView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(imageUrl, videoImageView, DisplayOptions.defaults());
            } else {
                videoImageView.setVisibility(View.INVISIBLE);
            }
        }

        ViewGroup bannerContainer = getBannerContainer();
        // Stores the layout id and this renderer on the container under app tag ids, readable
        // later with getTag.
        bannerContainer.setTag(R.id.tag_layout_id, getLayoutId());
        bannerContainer.setTag(R.id.tag_native_render, this);

        // The renderer is given this object, then the container and media container, then the
        // container with the click views, in that order.
        List<View> clickViews = collectClickViews();
        ViewGroup mediaContainer = getContainer();
        data.setNativeRenderer(this);
        data.attachView(bannerContainer, mediaContainer);
        data.renderOnce(bannerContainer, clickViews);
    }

    public TextView getDescriptionView() {
        return null;
    }

    @Nullable
    public ViewGroup getShakeContainer() {
        return null;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    /**
     * 样式的布局
     */
    public abstract int getLayoutId();

    /**
     * 点击区域，默认没有
     */
    public View getActionView() {
        return null;
    }

    /**
     * 行动按钮（显示按钮文字）
     */
    @Override
    public TextView getButtonView() {
        return null;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ImageView getBrandView() {
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public View getAdView() {
        return null;
    }

    /**
     * 关闭按钮
     */
    public View getCloseButton() {
        return null;
    }

    @Override
    public int getAdStyle() {
        return 0;
    }

    @Override
    public void setIconVisible(boolean isVisible) {
        // GONE rather than INVISIBLE frees the icon's space; with no icon view this does nothing.
        ImageView iconView = getIconView();
        if (iconView != null) {
            iconView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setTitleVisible(boolean isVisible) {
        TextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }
}
