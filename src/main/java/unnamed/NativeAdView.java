/*
 * Binds ad data through the superclass, then shows the close button and wires it so a click hides
 * the banner container and, in some cases, its parent. The click then notifies the ad's listener
 * and reports the click to analytics.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class NativeAdView extends NativeBannerView {
    public NativeAdView(Context context, ViewGroup adRootParent) {
        super(context, adRootParent);
    }

    /**
     * 广告关闭事件
     *
     * @param adRenderer 广告布局
     * @param view       点击事件目标view
     */
    @SensorsDataInstrumented
    private void onCloseClick(AdRenderer<?> adRenderer, View view) {
        // getClass().getName() returns the fully qualified name, so the compared strings must be
        // full class names for the parent to be hidden.
        ViewGroup viewGroup = (ViewGroup) bannerContainer.getParent();

        // 父布局属于指定的容器类时，一并隐藏父布局
        if (viewGroup != null) {
            // Errors while hiding are swallowed so the banner is still hidden and the listener
            // still notified.
            try {
                String viewParentName = viewGroup.getClass().getName();
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(viewParentName) ||
                        StringDecoder.decode(new byte[]{}, new byte[]{}).equals(viewParentName) ||
                        StringDecoder.decode(new byte[]{}, new byte[]{}).equals(viewParentName) ||
                        StringDecoder.decode(new byte[]{}, new byte[]{}).equals(viewParentName)) {
                    ViewUtils.hide(viewGroup);
                }
            } catch (Exception e) {
            }
        }
        try {
            ViewUtils.hide(bannerContainer);
        } catch (Exception e) {
        }
        // onAdClosed runs only after hiding, and only when the renderer has a listener.
        AdListener listener = adRenderer.getAdListener();
        if (listener != null) listener.onAdClosed();
        // The click is reported to Sensors Data auto-tracking as the last step.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setNativeDate(AdRenderer<?> adRenderer) {
        // The superclass binds the data first; with a null renderer or no close button, the
        // button's visibility and listener are left as they were.
        super.setNativeDate(adRenderer);
        View adView = getCloseButton();
        if (adRenderer == null || adView == null) {
            return;
        }

        // 设置关闭点击事件
        adView.setVisibility(View.VISIBLE);
        // The lambda captures this renderer, and binding a new one replaces the listener, so a
        // close always reports to the most recently bound ad.
        adView.setOnClickListener(clickedView -> onCloseClick(adRenderer, clickedView));
    }
}
