/*
 * Turns a list of Lottie keyframes into a value that follows a progress fraction, with subclasses
 * supplying getCurrentValue to interpolate inside one keyframe. The constructor wraps the list in
 * one of three KeyframesWrapper strategies chosen by its size, and that wrapper holds the current
 * keyframe and the last fraction seen. setProgress clamps the input to the wrapper's range and
 * stores it. It then lets containsProgress move the current keyframe, and notifies listeners.
 * getValue later maps the stored progress into the current keyframe, applies that keyframe's
 * interpolators and caches the result while nothing has changed.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation<K, A> {

    public interface AnimationListener {
        void onValueChanged();
    }

    /**
     * The list is walked by index in notifyListeners, and a listener added twice is called twice.
     */
    public final List<AnimationListener> listeners = new ArrayList<>(1);
    /**
     * This is set only by markDiscrete. Once true, linear keyframe progress is reported as 0 for
     * every keyframe.
     */
    private boolean isDiscrete = false;

    /**
     * This holds overall progress after clamping. Because the field is public, a direct write
     * bypasses the clamp, the keyframe switch and listener notification.
     */
    public float progress = 0f;

    /**
     * While this is non-null, getValue skips its cache and recomputes on each call.
     */
    @Nullable
    public ValueCallback<A> valueCallback;

    /**
     * This is the last value computed by getValue, and it is null until the first computation.
     */
    @Nullable
    private A cachedValue = null;

    /**
     * The value -1 means not yet computed. The first getter call stores the wrapper's bound and
     * later calls reuse it; for example, a list whose first keyframe starts at 0.25 gives 0.25.
     */
    private float startDelayProgress = -1f;
    private float endProgress = -1f;

    private final KeyframesWrapper<K> keyframes;

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = createKeyframesWrapper(keyframes);
    }

    @FloatRange(from = 0f, to = 1f)
    private float getStartDelayProgress() {
        if (startDelayProgress == -1f) {
            startDelayProgress = keyframes.getStartProgress();
        }
        return startDelayProgress;
    }

    /**
     * This is cached lazily like the start, and for an empty list the wrapper gives 1.
     */
    @FloatRange(from = 0f, to = 1f)
    public float getEndProgress() {
        if (endProgress == -1f) {
            endProgress = keyframes.getEndProgress();
        }
        return endProgress;
    }

    /**
     * Zero keyframes give EmptyKeyframesWrapper, one gives SingleKeyframeWrapper, and two or more
     * give ListKeyframesWrapper, which searches for the keyframe holding the progress.
     */
    private static <T> KeyframesWrapper<T> createKeyframesWrapper(List<? extends Keyframe<T>> keyframes) {

        if (keyframes.isEmpty()) {
            return new EmptyKeyframesWrapper<>();
        }
        if (keyframes.size() == 1) {
            return new SingleKeyframeWrapper<>(keyframes);
        }
        return new ListKeyframesWrapper<>(keyframes);
    }

    /**
     * The previous callback is detached before the new one is attached, so only the installed
     * callback points back at this animation. Passing null only detaches.
     */
    public void setValueCallback(@Nullable ValueCallback<A> valueCallback) {
        if (this.valueCallback != null) {
            this.valueCallback.setListener(null);
        }
        this.valueCallback = valueCallback;
        if (valueCallback != null) {
            valueCallback.setListener(this);
        }

    }

    public void markDiscrete() {
        isDiscrete = true;
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    /**
     * For example, with keyframes covering 0.2 to 0.8, a call with 0.9 stores 0.8. A later call
     * with 0.95 also clamps to 0.8, and then returns early without notifying.
     */
    public void setProgress(@FloatRange(from = 0f, to = 1f) float progress) {
        AnimationConfig.trace("");

        // With no keyframes there is nothing to clamp or notify. Each exit path closes the trace
        // opened above.
        if (keyframes.isEmpty()) {
            AnimationConfig.getTraceAverage("");
            return;
        }

        if (progress < getStartDelayProgress()) {
            progress = getStartDelayProgress();
        } else if (progress > getEndProgress()) {
            progress = getEndProgress();
        }

        // This is an exact float comparison after clamping, so repeating a value causes no work.
        if (progress == this.progress) {
            AnimationConfig.getTraceAverage("");
            return;
        }

        this.progress = progress;

        // containsProgress may switch the wrapper's current keyframe, so it must run after
        // progress is stored and before any value is read. Listeners fire when the keyframe
        // changed or when the current keyframe is not static.
        if (keyframes.containsProgress(progress)) {
            notifyListeners();
        }
        AnimationConfig.getTraceAverage("");
    }

    /**
     * The linear fraction is fed through the keyframe's own interpolator. A null or static
     * keyframe gives 0.
     */
    public float getInterpolatedCurrentKeyframeProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe == null || keyframe.isStatic()) {
            return 0f;
        }

        return keyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
    }

    public float getLinearCurrentKeyframeProgress() {
        if (isDiscrete) {
            return 0f;
        }
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        // This gives the position within the current keyframe. For a keyframe spanning 0.2 to 0.6
        // at progress 0.5, it is (0.5 - 0.2) / (0.6 - 0.2) = 0.75.
        return (progress - keyframe.getStartProgress())
                / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public Keyframe<K> getCurrentKeyframe() {
        AnimationConfig.trace("");
        Keyframe<K> keyframe = keyframes.getCurrentKeyframe();
        AnimationConfig.getTraceAverage("");
        return keyframe;
    }


    /**
     * getValue calls this only when the keyframe has both x and y interpolators, so subclasses
     * that receive such keyframes override it.
     */
    public A getValueSplitDimension(Keyframe<K> keyframe, float linearKeyframeProgress,
                                    float xInterpolatedProgress, float yInterpolatedProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");

    }

    /**
     * Listeners are called in insertion order.
     */
    public void notifyListeners() {
        AnimationConfig.trace("");
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
        AnimationConfig.getTraceAverage("");
    }


    /**
     * This subclass hook turns a keyframe and the fraction from
     * getInterpolatedCurrentKeyframeProgress into a value.
     */
    public abstract A getCurrentValue(Keyframe<K> keyframe, float interpolatedProgress);

    public float getProgress() {
        return progress;
    }

    public boolean hasValueCallback() {
        return valueCallback != null;
    }

    /**
     * The cache check runs before the keyframe is fetched, and isCachedValueValid records the
     * fraction it is given. So two calls in a row with the same fraction and keyframe return the
     * same cached object.
     */
    public A getValue() {

        final float keyframeProgress = getLinearCurrentKeyframeProgress();

        // Without a value callback the cached value is reused while progress and keyframe are unchanged
        if (valueCallback == null && keyframes.isCachedValueValid(keyframeProgress)) {
            return cachedValue;
        }

        Keyframe<K> keyframe = getCurrentKeyframe();
        Interpolator xInterpolator = keyframe.xInterpolator;
        A value;
        // When both axis interpolators are present, each eases the same linear fraction separately
        // and the split-dimension path builds the value. Otherwise the keyframe's single
        // interpolator is used.
        if (xInterpolator != null && keyframe.yInterpolator != null) {
            float xInterpolatedProgress = xInterpolator.getInterpolation(keyframeProgress);
            float yInterpolatedProgress = keyframe.yInterpolator.getInterpolation(keyframeProgress);
            value = getValueSplitDimension(keyframe, keyframeProgress, xInterpolatedProgress, yInterpolatedProgress);
        } else {
            value = getCurrentValue(keyframe, getInterpolatedCurrentKeyframeProgress());
        }

        // The value is stored on every computation, with or without a value callback.
        cachedValue = value;
        return value;
    }

    /**
     * This strategy hides how many keyframes exist and owns the current-keyframe and last-fraction
     * state that setProgress and getValue rely on.
     */
    public interface KeyframesWrapper<T> {

        boolean isEmpty();

        Keyframe<T> getCurrentKeyframe();

        @FloatRange(from = 0f, to = 1f)
        float getStartProgress();

        @FloatRange(from = 0f, to = 1f)
        float getEndProgress();

        boolean isCachedValueValid(float progress);

        boolean containsProgress(float progress);
    }

    /**
     * This is used for an empty list: its range is 0 to 1 and it never contains progress.
     * getCurrentKeyframe and isCachedValueValid throw IllegalStateException, and setProgress
     * returns on isEmpty before reaching them.
     */
    public static final class EmptyKeyframesWrapper<T> implements KeyframesWrapper<T> {
        private EmptyKeyframesWrapper() {
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public Keyframe<T> getCurrentKeyframe() {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public float getStartProgress() {
            return 0f;
        }

        @Override
        public float getEndProgress() {
            return 1f;
        }

        @Override
        public boolean isCachedValueValid(float progress) {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public boolean containsProgress(float progress) {
            return false;
        }
    }

    /**
     * This is used for exactly one keyframe, which is always the current one.
     */
    public static final class SingleKeyframeWrapper<T> implements KeyframesWrapper<T> {
        @NonNull
        private final Keyframe<T> keyframe;
        /**
         * Starting at -1 makes the first call with any other fraction report a miss.
         */
        private float lastProgress = -1f;

        public SingleKeyframeWrapper(List<? extends Keyframe<T>> keyframes) {
            keyframe = keyframes.get(0);
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public Keyframe<T> getCurrentKeyframe() {
            return keyframe;
        }

        @Override
        public float getStartProgress() {
            return keyframe.getStartProgress();
        }

        @Override
        public float getEndProgress() {
            return keyframe.getEndProgress();
        }

        /**
         * A miss also records the new fraction, so the next call with the same fraction is a hit.
         */
        @Override
        public boolean isCachedValueValid(float progress) {
            if (lastProgress == progress) {
                return true;
            }
            lastProgress = progress;
            return false;
        }

        @Override
        public boolean containsProgress(float progress) {
            // Progress never leaves the single keyframe, so listeners are notified only when the
            // keyframe is not static.
            return !keyframe.isStatic();
        }
    }

    /**
     * This is used for two or more keyframes and tracks which one holds the current progress.
     */
    public static final class ListKeyframesWrapper<T> implements KeyframesWrapper<T> {
        private final List<? extends Keyframe<T>> keyframes;

        @NonNull
        private Keyframe<T> currentKeyframe;
        private float lastProgress = -1f;

        // By initializing this as null, we ensure that the first call to isCachedValueValid will
        // always keep it from returning early.
        private Keyframe<T> lastKeyframe = null;

        public ListKeyframesWrapper(List<? extends Keyframe<T>> keyframes) {
            this.keyframes = keyframes;
            // findKeyframe reads currentKeyframe, which is still null here, so this first search
            // skips no keyframe.
            currentKeyframe = findKeyframe(0f);
        }

        /**
         * The last keyframe is checked first, then the middle ones from the back, with the first
         * as fallback. For keyframes starting at 0, 0.3 and 0.6: progress 0.7 returns the third at
         * once, 0.4 returns the second if its range holds 0.4, and 0.1 falls back to the first.
         */
        private Keyframe<T> findKeyframe(float progress) {

            Keyframe<T> keyframe = keyframes.get(keyframes.size() - 1);
            if (progress >= keyframe.getStartProgress()) {
                return keyframe;
            }
            // Search backwards through the middle keyframes, skipping the current one
            for (int i = keyframes.size() - 2; i >= 1; i--) {
                keyframe = keyframes.get(i);
                // containsProgress calls this only after the current keyframe has failed to hold
                // the progress, so checking it again is skipped.
                if (currentKeyframe == keyframe) {
                    continue;
                }

                if (keyframe.containsProgress(progress)) {
                    return keyframe;
                }
            }
            return keyframes.get(0);
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        @NonNull
        public Keyframe<T> getCurrentKeyframe() {
            return currentKeyframe;
        }

        @Override
        public float getStartProgress() {
            return keyframes.get(0).getStartProgress();
        }

        @Override
        public float getEndProgress() {
            return keyframes.get(keyframes.size() - 1).getEndProgress();
        }

        @Override
        public boolean isCachedValueValid(float progress) {
            // A hit needs both the same keyframe and the same fraction, because equal fractions in
            // different keyframes give different values.
            if (lastKeyframe == currentKeyframe && lastProgress == progress) {
                return true;
            }
            lastKeyframe = currentKeyframe;
            lastProgress = progress;
            return false;
        }

        @Override
        public boolean containsProgress(float progress) {
            // Leaving the current keyframe always counts as a change. Staying inside it counts
            // only when the keyframe is non-static, since only then does its value vary with
            // progress.
            if (!currentKeyframe.containsProgress(progress)) {
                currentKeyframe = findKeyframe(progress);
                return true;
            }
            return !currentKeyframe.isStatic();
        }
    }

}
