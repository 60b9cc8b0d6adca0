/*
 * Supplies a keyframe list, whether values are discrete, and an associated keyframe animation.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public interface KeyframeProvider<K, A> {

    List<Keyframe<K>> getKeyframes();

    boolean isDiscrete();

    BaseKeyframeAnimation<K, A> getValueCallback();
}
