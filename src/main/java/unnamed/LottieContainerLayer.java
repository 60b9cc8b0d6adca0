/*
 * A layer that draws its model's shapes by wrapping them in one container shape group. Drawing,
 * bounds and key-path resolution are all delegated to that group. The group is connected with
 * empty content lists at construction, so it has no content before or after it. Content bounds and
 * the content node fall back to the parent composition layer when this layer has none of its own.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

import java.util.Collections;
import java.util.List;

public class LottieContainerLayer extends BaseLottieLayer {
  private final ShapeGroup2 contentGroup;
  private final CompositionLayer parentLayer;
  public LottieContainerLayer(LottieDrawable lottieDrawable, Layer layerModel, CompositionLayer parentLayer,
                              LottieComposition composition) {
    super(lottieDrawable, layerModel);
    this.parentLayer = parentLayer;
    ShapeGroup shapeGroup = new ShapeGroup("__container", layerModel.getShapes(), false);
    contentGroup = new ShapeGroup2(lottieDrawable, this, shapeGroup, composition);
    contentGroup.connect(Collections.emptyList(), Collections.emptyList());
  }

  @Override
  public void drawLayer(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    contentGroup.draw(canvas, parentMatrix, parentAlpha);
  }


  @Override
  public @Nullable ValueHolder getContentBounds() {
    ValueHolder bounds = super.getContentBounds();
    if (bounds != null) {
      return bounds;
    }
    return parentLayer.getContentBounds();
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    // The group measures with this layer's boundsMatrix rather than the passed parentMatrix,
    // adding to the bounds that super already filled.
    contentGroup.getBounds(outBounds, boundsMatrix, applyParents);
  }

  @Override
  public void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    contentGroup.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
  }

  @Override
  public @Nullable ContentNode getContentNode() {
    ContentNode contentNode = super.getContentNode();
    if (contentNode != null) {
      return contentNode;
    }
    return parentLayer.getContentNode();
  }
}
