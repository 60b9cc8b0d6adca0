/*
 * Caches text replacements for an animation and redraws the bound view or drawable whenever
 * entries are put, removed or cleared by hand. getValue consults the map and otherwise falls back
 * to computeValue. By default computeValue returns the text unchanged through defaultValue, so
 * subclasses override computeValue or defaultValue to supply replacements.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.HashMap;
import java.util.Map;

public class TextValueCache {

  private final Map<String, String> cache = new HashMap<>();
  /**
   * At most one of view and drawable is set. The test constructor sets neither, and
   * invalidateTarget then does nothing.
   */
  @Nullable private final LottieAnimationView view;
  @Nullable private final LottieDrawable drawable;
  private boolean enabled = true;

  @VisibleForTesting
  public TextValueCache() {
    view = null;
    drawable = null;
  }

  private void invalidateTarget() {
        LottieAnimationView lottieAnimationView = view;
        if (lottieAnimationView != null) {
            lottieAnimationView.invalidate();
        }
        LottieDrawable lottieDrawable = drawable;
        if (lottieDrawable != null) {
            lottieDrawable.invalidateSelf();
        }
    }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void clear() {
    cache.clear();
    invalidateTarget();
  }

  // Results are cached by the source text, not by the layer name.
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final String getValue(String layerName, String text) {

    // When disabled, every call recomputes and nothing is stored, but existing entries survive for
    // when caching is enabled again. Because the check uses containsKey, a stored null is returned
    // without recomputing. For example, getValue("A","Hi") followed by getValue("B","Hi") calls
    // computeValue only once.
    if (!enabled || !cache.containsKey(text)) {
      String computeValue = computeValue(layerName, text);

      if (enabled) {
        cache.put(text, computeValue);
      }
      return computeValue;
    }

    return cache.get(text);
  }

  public void putValue(String key, String value) {
    cache.put(key, value);
    invalidateTarget();
  }

  public void removeValue(String key) {
    cache.remove(key);
    invalidateTarget();
  }

  public String computeValue(String layerName, String text) {
    return defaultValue(text);
  }

  public String defaultValue(String text) {
    return text;
  }

  public TextValueCache(LottieAnimationView view) {
    this.view = view;
    this.drawable = null;
  }

  public TextValueCache(LottieDrawable drawable) {
    this.drawable = drawable;
    this.view = null;
  }
}
