/*
 * Draws a layer that is one solid color filling a rectangle of the model's solid width and height.
 * The rectangle's corners are mapped through the given matrix and drawn as a path. Its alpha
 * combines the parent alpha, the model color's alpha and the layer's opacity. addValueCallback
 * lets callers override the fill color and the color filter, and getBounds reports the mapped
 * rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

public class SolidLayer extends BaseLottieLayer {
  private final Layer layerModel;
  private final RectF rect = new RectF();
  private final Paint paint = new ClampedAlphaPaint();
  /**
   * Holds four x,y corner pairs, refilled on every draw because mapPoints overwrites them in
   * place.
   */
  private final float[] corners = new float[8];
  private final Path path = new Path();
  @Nullable
  private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
  @Nullable
  private BaseKeyframeAnimation<Integer, Integer> colorAnimation;

  public SolidLayer(LottieDrawable lottieDrawable, Layer layerModel) {
    super(lottieDrawable, layerModel);
    this.layerModel = layerModel;
    paint.setAlpha(0);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(layerModel.getSolidColor());
  }

  @Override
  public void draw(Canvas canvas, Matrix ancestorLevelAffineTransform, int parentAlpha) {
    // The model color's alpha gates drawing, so a fully transparent model color draws nothing even
    // when a callback color is set.
    int alpha = Color.alpha(layerModel.getSolidColor());
    if (alpha == 0) {
      return;
    }

    Integer color =
        this.colorAnimation == null ? null : this.colorAnimation.getValue();
    if (color != null) {
      paint.setColor(color);
    } else {
      paint.setColor(layerModel.getSolidColor());
    }

    // The callback color's own alpha is replaced here by parent alpha times model alpha times
    // opacity percent, with a missing opacity counting as 100. For example, parent 255, model
    // alpha 255 and opacity 50 give 1 × 1 × 0.5 × 255 = 127.5, cut to 127.
    int opacity =
        (int)
            (
                parentAlpha / 255f
                    * (alpha / 255f
                        * (transform.getOpacity() == null
                            ? 100
                            : transform.getOpacity().getValue())
                        / 100f)
                    * 255f);
    paint.setAlpha(opacity);

    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }

    // Mapping the corners rather than a RectF keeps rotation and skew, so the drawn shape can be
    // any quadrilateral.
    if (opacity > 0) {
      corners[0] = 0;
      corners[1] = 0;
      corners[2] = layerModel.getSolidWidth();
      corners[3] = 0;
      corners[4] = layerModel.getSolidWidth();
      corners[5] = layerModel.getSolidHeight();
      corners[6] = 0;
      corners[7] = layerModel.getSolidHeight();
      ancestorLevelAffineTransform.mapPoints(corners);

      path.reset();
      path.moveTo(corners[0], corners[1]);
      path.lineTo(corners[2], corners[3]);
      path.lineTo(corners[4], corners[5]);
      path.lineTo(corners[6], corners[7]);
      path.lineTo(corners[0], corners[1]);
      path.close();
      canvas.drawPath(path, paint);
    }
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    rect.set(0, 0, layerModel.getSolidWidth(), layerModel.getSolidHeight());
    boundsMatrix.mapRect(rect);
    outBounds.set(rect);
  }

  /**
   * Keys are matched by identity. A null callback removes the override, and removing the color
   * override also restores the model color on the paint.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
    super.addValueCallback(property, callback);
    if (property == GraphicsConstants.emptyColorFilter) {
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ValueCallbackAnimation<>(callback);
      }
    } else if (property == GraphicsConstants.intOne) {
      if (callback == null) {
        colorAnimation = null;
        paint.setColor(layerModel.getSolidColor());
      } else {
        colorAnimation = new ValueCallbackAnimation<>(callback);
      }
    }
  }
}
