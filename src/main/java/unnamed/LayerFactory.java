/*
 * Creates an optional LayerNode from a Lottie drawable, composition and layer; null means no node.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

public interface LayerFactory {
    
    @Nullable LayerNode createLayer(LottieDrawable d, LottieComposition comp, BaseLottieLayer lottieLayer);

}
