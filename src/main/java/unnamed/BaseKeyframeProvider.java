/*
 * Holds a fixed list of keyframes for a value, built either from a given list or from a single
 * value wrapped as one keyframe, and reports whether that list describes an unchanging value.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class BaseKeyframeProvider<V, O> implements KeyframeProvider<V, O> {
    public final List<Keyframe<V>> keyframes;

    public BaseKeyframeProvider(V value) {
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    public BaseKeyframeProvider(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    @Override public boolean isDiscrete() {
        // Discrete when there are no keyframes or exactly one static keyframe; two keyframes count
        // as animated even if both are static.
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!keyframes.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(keyframes.toArray()));
        }
        return sb.toString();
    }
}
