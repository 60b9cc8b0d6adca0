/*
 * Builds three float keyframe animations, for start, end and offset, from a ShapeTrimPath. It
 * registers them with the given layer so they advance with it, and subscribes to each one. A
 * change in any of the three is relayed to every listener added through addListener. connect
 * leaves both lists untouched. The getters expose the animations, the trim type and the hidden
 * flag.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import unnamed.BaseKeyframeAnimation.AnimationListener;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements LayerNode, AnimationListener {

  private final String                                   name;
  private final ShapeTrimPath.Type                       trimType;
  private final BaseKeyframeAnimation<?, Float>          start;
  private final BaseKeyframeAnimation<?, Float>          end;
  private final BaseKeyframeAnimation<?, Float>          offset;
  private final boolean                                  hidden;
  /**
   * Kept in insertion order with duplicates allowed; onValueChanged notifies them in that order.
   */
  private final List<AnimationListener> listeners = new ArrayList<>();

  public TrimPathContent(BaseLottieLayer composition, ShapeTrimPath trimPath) {
    name = trimPath.getName();
    hidden = trimPath.isHidden();
    trimType = trimPath.getType();
    start = new FloatKeyframeAnimation(trimPath.getStart().getKeyframes());
    end = new FloatKeyframeAnimation(trimPath.getEnd().getKeyframes());
    offset = new FloatKeyframeAnimation(trimPath.getOffset().getKeyframes());

    composition.addAnimation(start);
    composition.addAnimation(end);
    composition.addAnimation(offset);

    // Subscribing to all three means a change in start, end or offset reaches the same fan-out in
    // onValueChanged.
    start.addUpdateListener(this);
    end.addUpdateListener(this);
    offset.addUpdateListener(this);
  }

  @Override public void onValueChanged() {
    // Size is read on every pass, so a listener added during dispatch is still called in the same
    // round.
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  @Override public void connect(List<LayerNode> contentsBefore, List<LayerNode> contentsAfter) {

  }

  @Override public String getName() {
    return name;
  }

  public boolean isHidden() {
    return hidden;
  }

  public ShapeTrimPath.Type getType() {
    return trimType;
  }

  public BaseKeyframeAnimation<?, Float> getStart() {
    return start;
  }

  public BaseKeyframeAnimation<?, Float> getEnd() {
    return end;
  }

  public BaseKeyframeAnimation<?, Float> getOffset() {
    return offset;
  }

  public void addListener(AnimationListener listener) {
    listeners.add(listener);
  }
}
