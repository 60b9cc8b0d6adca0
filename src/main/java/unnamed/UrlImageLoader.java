package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

/**
 * Images and Lottie animations given by address (the user-group values of the unlock red pocket): Glide shows the
 * placeholder until the image arrives; the animation plays once it has loaded. (Not the UIL copy named ImageLoader.)
 */
public final class UrlImageLoader {
    private UrlImageLoader() {
    }

    public static void loadImage(Context context, ImageView view, String url, int placeholderRes) {
        Glide.with(context).load(url).placeholder(placeholderRes).into(view);
    }

    public static void loadLottie(LottieAnimationView view, String url) {
        view.setAnimationFromUrl(url);
        view.playAnimation();
    }
}
