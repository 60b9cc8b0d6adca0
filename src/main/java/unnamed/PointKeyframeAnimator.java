/*
 * Interpolates PointF keyframe values for a Lottie keyframe animation. It writes computed points
 * into one reused PointF.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimator extends BaseKeyframeAnimation2<PointF> {
	/**
	 * Overwritten on every computed point, so callers must copy a returned point before the next
	 * call.
	 */
	private final PointF tempPoint = new PointF();
	
	public PointKeyframeAnimator(List<Keyframe<PointF>> keyframes) {
		super(keyframes);
	}
	
	@Override
	public PointF interpolateValue(Keyframe<PointF> keyframe, float startProgress, float endProgress, float currentProgress) {
		// A keyframe lacking a start or end value throws IllegalStateException.
		if (keyframe.startValue != null && keyframe.endValue != null) {
			
			PointF startPoint = keyframe.startValue;
			PointF endPoint = keyframe.endValue;
			
			// A value callback's non-null result wins; a null result falls back to linear
			// interpolation.
			if (valueCallback != null) {
				PointF result = valueCallback.getInterpolatedValue(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint, startProgress, getLinearCurrentKeyframeProgress(), getInterpolatedCurrentKeyframeProgress());
				if (result != null) {
					return result;
				}
			}
			
			// x uses endProgress, y uses currentProgress
			tempPoint.set(startPoint.x + endProgress * (endPoint.x - startPoint.x), startPoint.y + currentProgress * (endPoint.y - startPoint.y));
			
			// With start (0,0), end (10,20), endProgress 0.5 and currentProgress 0.25, the
			// returned point is (5,5).
			return tempPoint;
		} else {
			throw new IllegalStateException("Missing values for keyframe.");
		}
	}
	
	@Override
	public PointF getValue(Keyframe<PointF> keyframe, float progress) {
		// Passes one progress for all three arguments, so x and y advance together.
		return interpolateValue(keyframe, progress, progress, progress);
	}
}
