/*
 * Builds a rounded-rectangle GradientDrawable that is either filled with one color or drawn as a
 * transparent outline.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;

public class DrawableUtils {

    public static GradientDrawable createRoundedDrawable(int radius,
                                                         @ColorInt int color,
                                                         boolean solidFill,
                                                         int strokeWidth) {
        // GradientDrawable takes an x and y radius per corner, so eight equal values round every
        // corner alike.
        float[] radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(radii);

        if (solidFill) {
            gradientDrawable.setColor(color);
        } else {
            gradientDrawable.setColor(Color.TRANSPARENT);
        }

        // A filled shape gets a zero-width stroke, so strokeWidth is ignored; e.g. (8, red, false,
        // 2) gives a 2px red border around a transparent fill.
        if (solidFill) {
            gradientDrawable.setStroke(0, color);
        } else {
            gradientDrawable.setStroke(strokeWidth, color);
        }

        return gradientDrawable;
    }
}
