/*
 * Callback that receives a loaded LottieComposition through onResult.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

public interface ResultCallback4 {
    void onResult(LottieComposition composition);
}
