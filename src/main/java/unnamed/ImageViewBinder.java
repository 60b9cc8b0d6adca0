/*
 * Shows the first image of a successfully rendered ad in the bound ImageView.
 */
package unnamed;

import android.widget.ImageView;

import java.util.List;

public class ImageViewBinder extends BaseInteractionBinder {

    private ImageView imageView;

    public ImageViewBinder(ImageView view) {
        this.imageView = view;
    }

    @Override
    public void onSuccess(AdRenderer<?> render) {
        // Nothing happens when no view was supplied or the renderer offers no image URLs.
        if (imageView == null) {
            return;
        }

        List<String> imageUrls = render.getImageUrls();
        if (imageUrls == null || imageUrls.isEmpty()) {
            return;
        }

        // Only the first URL is loaded, using the shared ImageLoader and default display options.
        ImageLoader.getInstance().displayImage(imageUrls.get(0), imageView, DisplayOptions.getDefault());
    }
}
