/*
 * Deprecated callback that receives a Lottie composition, which may be null.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import androidx.annotation.Nullable;

@Deprecated
public interface LegacyCallback {
  void onResult(@Nullable LottieComposition lottieComposition);
}
