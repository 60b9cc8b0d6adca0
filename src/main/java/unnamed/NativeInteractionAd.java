/*
 * Renders an interstitial-style native ad from the yg_sdk_interction_style_1 layout by returning
 * that layout's views from the base class's getters. It installs ImageListBinder as the image
 * callback. The binder chooses the image presentation from the number of image URLs: several URLs
 * give a row of up to three thumbnails, otherwise a single large image is drawn by
 * BannerImageRender. Every getter calls findViewById on rootView each time it runs, so the results
 * depend on the layout named by getLayoutId.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class NativeInteractionAd extends AbstractBannerView {

    /**
     * Caps the thumbnails in showImageList. With five URLs, only the first three are considered.
     */
    private final static int maxPreviewImages = 3; //最大图片预览数目

    public NativeInteractionAd(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public ImageView getBrandView() {
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public void initImageCallback() {
        // Both the large-image container and the thumbnail row are looked up from rootView when
        // the callback is installed.
        ImageListBinder binder = new ImageListBinder(getBannerContainer(), (LinearLayout) rootView.findViewById(R.id.naive_interction_little_img_container));
        setCallback(binder);
    }

    @NonNull
    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.interction_title_img);
    }

    @Override
    public TextView getDescView() {
        return rootView.findViewById(R.id.naive_interction_subTitle_tv);
    }

    @Override
    public TextView getButtonView() {
        return rootView.findViewById(R.id.naive_interction_ad_click_btn);
    }

    @Override
    public TextView getTextView() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.naive_interction_bigimg_iv);
    }

    @Override
    public ImageView getLogoView() {
        // This layout has no logo or plain image view, so null is returned for both.
        return null;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_1;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.naive_interction_title_tv);
    }

    public static class ImageListBinder extends BaseInteractionBinder {

        private ViewGroup container;

        private LinearLayout imageLayout;

        /**
         * A single set of display options is shared by every thumbnail that this binder loads.
         */
        private DisplayOptions imageOptions = DisplayOptions.defaults();

        public ImageListBinder(ViewGroup container, LinearLayout imageLayout) {
            this.container = container;
            this.imageLayout = imageLayout;
        }

        private void showSingleImage(AdRenderer<?> showingAd) {
            // Single-image mode draws with image style 1 into the large container and then makes
            // that container visible.
            BannerImageRender renderer = new BannerImageRender(container);
            renderer.setImageStyle(1);
            renderer.bindAd(showingAd);
            ViewUtils.show(container);
        }

        private void showImageList(AdRenderer<?> showingAd) {
            // This local variable shadows the field of the same name. This method works only on
            // the thumbnail row.
            @SuppressWarnings("all") LinearLayout container = imageLayout;
            // Without a thumbnail row, nothing is drawn and no view is made visible.
            if (container == null) {
                return;
            }
            // Removes the thumbnails from a previous bind so that a rebind does not add to them.
            container.removeAllViews();

            List<String> imageUrls = showingAd.getImageUrls();
            int len = Math.min(imageUrls.size(), maxPreviewImages);

            for (int i = 0; i < len; i++) {
                String url = imageUrls.get(i);
                // Empty URLs are skipped but still count toward the cap. Three URLs with one of
                // them empty give two thumbnails.
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                ImageView imageView = new ImageView(imageLayout.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setBackgroundColor(imageLayout.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                container.addView(imageView);

                // The layout params are read after addView, because adding the view gives it
                // LinearLayout's default params. Before that call getLayoutParams would return
                // null.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Each thumbnail is 104dp wide and fills the row's height, with a 2.5dp left
                // margin and a 2dp right margin.
                layoutParams.width = DensityUtils.dp2px(104);
                layoutParams.setMargins(DensityUtils.dp2px(2.5f), 0, DensityUtils.dp2px(2), 0);
                imageView.setLayoutParams(layoutParams);
                ImageLoader.getInstance().displayImage(url, imageView, imageOptions);
            }
            //显示图集
            ViewUtils.show(container);
        }

        @Override
        public void bindData(AdRenderer<?> adData) {
            if (adData == null) {
                return;
            }
            List<String> imageUrls = adData.getImageUrls();
            // Two or more URLs produce the thumbnail row. Zero, one or a null list fall back to
            // the single large image.
            if (imageUrls != null && imageUrls.size() > 1) {
                showImageList(adData);
            } else {
                showSingleImage(adData);
            }
        }
    }
}
