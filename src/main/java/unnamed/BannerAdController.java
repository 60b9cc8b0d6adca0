/*
 * Chooses and builds a banner view for one BannerConfig and exposes it through getRenderer. The
 * constructor stores the config, then picks FullBannerRender when getLayoutType() returns 1 and
 * CompactBannerRender otherwise. Both are inner classes whose view getters forward to the stored
 * config through the static getProvider, so the config supplies every view, the layout id and the
 * container. Both renderers set the config's ad type to TYPE_PRELOAD when built and again in
 * initImageCallback, which installs an AdvancedBannerRender over the config's container as the
 * callback.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.syhsdk.router.a.AdvancedBannerRender;

import static unnamed.PositionAdController.TYPE_PRELOAD;

/**
 * banner广告控制类
 */
public class BannerAdController {

    /**
     * Holds the BannerConfig passed to the constructor; both inner renderers read it through
     * getProvider.
     */
    private final BannerConfig renderer;
    /**
     * Holds the NativeBannerView chosen in the constructor; getRenderer returns this field.
     */
    private final NativeBannerView provider;

    public NativeBannerView getRenderer() {
        return provider;
    }

    public BannerAdController(Context context, ViewGroup root, BannerConfig provider) {
        // Must be assigned before either renderer is built, because their constructors call
        // getProvider(BannerAdController.this), which reads this field and would see null if the
        // two statements were swapped.
        this.renderer = provider;
        // Layout type 1 selects the full renderer; 0, 2 or any other value falls through to the
        // compact one.
        if (provider.getLayoutType() == 1) {
            this.provider = new FullBannerRender(context, root);
        } else {
            this.provider = new CompactBannerRender(context, root);
        }
    }

    /**
     * Static accessor the inner renderers use to reach the outer instance's config; it returns the
     * same object that was passed to the constructor.
     */
    public static BannerConfig getProvider(BannerAdController controller) {
        return controller.renderer;
    }

    /**
     * 自定义的banner渲染类
     */
    public class FullBannerRender extends AbstractBannerView {


        public FullBannerRender(Context context, ViewGroup root) {
            super(context, root);
            // Marks the config as TYPE_PRELOAD as soon as the renderer exists, whether or not
            // initImageCallback is ever called.
            getProvider(BannerAdController.this).setAdType(TYPE_PRELOAD);
        }

        @Override
        public ImageView getIconView() {
            return getProvider(BannerAdController.this).getIconView();
        }

        @Override
        public void initImageCallback() {
            // Repeats the TYPE_PRELOAD setting, then wraps the container from getBannerContainer,
            // which is the config's container view, in an AdvancedBannerRender and hands it to
            // setCallback.
            getProvider(BannerAdController.this).setAdType(TYPE_PRELOAD);
            setCallback(new AdvancedBannerRender(getBannerContainer()));
        }

        @Override
        public ImageView getCloseButton() {
            return getProvider(BannerAdController.this).getCloseView();
        }

        @NonNull
        @Override
        public View getRootView() {
            return getProvider(BannerAdController.this).getRootView();
        }

        @Override
        public TextView getTextView() {
            // This renderer has no separate text view, so getTextView yields null here;
            // CompactBannerRender does not override this method.
            return null;
        }

        @Override
        public TextView getDescView() {
            return getProvider(BannerAdController.this).getDescView();
        }

        @Override
        public TextView getTitleView() {
            return getProvider(BannerAdController.this).getTitleView();
        }

        @Override
        public ViewGroup getBannerContainer() {
            return getProvider(BannerAdController.this).getContainerView();
        }

        @Override
        public View getAdView() {
            return getProvider(BannerAdController.this).getAdView();
        }

        @Override
        public int getLayoutId() {
            return getProvider(BannerAdController.this).getTemplateId();
        }

        @Override
        public TextView getDescriptionView() {
            // getDescriptionView maps to the config's extra text view, while getDescView maps to
            // its desc view; the two are distinct views.
            return getProvider(BannerAdController.this).getExtraTextView();
        }

        @Override
        public ImageView getImageView() {
            return  getProvider(BannerAdController.this).getMainImageView();
        }
    }

    /**
     * 自定义的banner渲染类
     */
    public class CompactBannerRender extends NativeAdView {

        /**
         * Same delegation as FullBannerRender, but built on NativeAdView and without a getTextView
         * override.
         */
        public CompactBannerRender(Context context, ViewGroup root) {
            super(context, root);
            getProvider(BannerAdController.this).setAdType(TYPE_PRELOAD);
        }

        @Override
        public ImageView getIconView() {
            return getProvider(BannerAdController.this).getIconView();
        }

        @Override
        public void initImageCallback() {
            getProvider(BannerAdController.this).setAdType(TYPE_PRELOAD);
            setCallback(new AdvancedBannerRender(getBannerContainer()));
        }

        @Override
        public ImageView getCloseButton() {
            return getProvider(BannerAdController.this).getCloseView();
        }

        @NonNull
        @Override
        public View getRootView() {
            return getProvider(BannerAdController.this).getRootView();
        }

        @Override
        public TextView getDescView() {
            return getProvider(BannerAdController.this).getDescView();
        }

        @Override
        public TextView getTitleView() {
            return getProvider(BannerAdController.this).getTitleView();
        }

        @Override
        public ViewGroup getBannerContainer() {
            return getProvider(BannerAdController.this).getContainerView();
        }

        @Override
        public View getAdView() {
            return getProvider(BannerAdController.this).getAdView();
        }

        @Override
        public int getLayoutId() {
            return getProvider(BannerAdController.this).getTemplateId();
        }

        @Override
        public TextView getDescriptionView() {
            return getProvider(BannerAdController.this).getExtraTextView();
        }

        @Override
        public ImageView getImageView() {
            return  getProvider(BannerAdController.this).getMainImageView();
        }
    }
}
