package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorUtils {
	
	/**
	 * Given a start color, an end color & a relative "fraction"
	 * to interpolate between them, produce a new color that is 
	 * the specified intermediate color/blend thereof.
	 */
	public static int blendColors(@ColorInt int fromColor, @ColorInt int toColor, float fraction) {
		final float interpolationFactor = ValueUtils.clampFloat(fraction, 0, 1);
		final int base = Color.alpha(fromColor);
		final int delta = Color.alpha(toColor);
		final int alpha = base + (int) ((delta - base) * interpolationFactor);

		final int base2 = Color.red(fromColor);
		final int delta2 = Color.red(toColor);
		final int red = base2 + (int) ((delta2 - base2) * interpolationFactor);

		final int base3 = Color.green(fromColor);
		final int delta3 = Color.green(toColor);
		final int green = base3 + (int) ((delta3 - base3) * interpolationFactor);

		final int base4 = Color.blue(fromColor);
		final int delta4 = Color.blue(toColor);
		final int blue = base4 + (int) ((delta4 - base4) * interpolationFactor);

		return Color.argb(alpha, red, green, blue);
	}
	
	/**
	 * Formats the specified color as a string
	 */
	public static String formatColor(@ColorInt int color) {
		return String.format(StringDecoder.decode(new byte[]{},
				new byte[]{}), color);
	}
	
	public static int applyAlpha(@ColorInt int color, float alpha, boolean override) {
		int baseAlpha = override ? 255 : (color >> 24) & 0xff;
		return (color & 0x00ffffff) | (((int) (alpha * baseAlpha)) << 24);
	}
	
	/**
	 * @return A color with same RGB values but with the specified alpha.
	 */
	public static int withAlpha(@ColorInt int color, float alpha) {
		return applyAlpha(color, alpha, true);
	}
}
