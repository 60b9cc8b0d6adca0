package unnamed;

import com.airbnb.lottie.utils.GammaEvaluator;

/**
 * Blends two colours, in linear light (Lottie's GammaEvaluator).
 */
public class ColorBlender {

    private ColorBlender() {
    }

    public static int blendColors(float fraction, int startColor, int endColor) {
        return GammaEvaluator.evaluate(fraction, startColor, endColor);
    }
}
