/*
 * Native ad view bound to a fixed layout. It looks up the title, description and close button in
 * rootView by id. It reports no image, logo, desc or banner views. When ad data is set, it also
 * fills a multi-image row from the data's image URLs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class NewsAdStyle4View extends NativeAdView {
    public NewsAdStyle4View(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_4;
    }


    /**
     * Returns the rootView held by the base class, which the lookups below search.
     */
    @NonNull
    @Override
    public View getAdView() {
        return rootView;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.news_title);
    }

    @Override
    public ImageView getImageView() {
        // This layout has no single main image; its pictures come from the multi-image container
        // instead.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.news_info);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return null;
    }

    @Override
    public void setNativeDate(AdRenderer<?> data) {
        // Base binding runs first; the image row is filled afterwards.
        super.setNativeDate(data);
        // 设置多图
        LinearLayout layout = rootView.findViewById(R.id.multiple_img_container);
        // The container lookup can give null if the layout lacks that id, so image loading is
        // skipped then.
        if (layout != null) {
            loadImages(layout, data.getImageUrls());
        }
    }

    /**
     * A null or empty URL list hides the whole row. Otherwise each child loads one URL and the row
     * is shown.
     */
    private void loadImages(LinearLayout layout, List<String> list) {
        if (list == null || list.isEmpty()) {
            ViewUtils.hide(layout);
        } else {
            // Bounded by both the URL count and the child count. With 5 URLs and 3 children, 3
            // images load. With 2 URLs and 3 children, 2 load and the third child keeps its
            // current visibility.
            int size = Math.min(list.size(), layout.getChildCount());
            for (int i = 0; i < size; i++) {
                // The cast requires every loaded child of the container to be an ImageView.
                ImageView imageView = (ImageView) layout.getChildAt(i);
                if (i < layout.getChildCount()) {
                    ViewUtils.show(imageView);
                    ImageLoader.getInstance().displayImage(list.get(i), imageView, DisplayOptions.defaults());
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }

            // The row is shown only after its images have been started.
            ViewUtils.show(layout);
        }
    }
}
