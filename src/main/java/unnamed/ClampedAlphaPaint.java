/*
 * A Paint that clamps alpha with ClampUtils.clamp(a, 0, 255) and ignores text-locale changes; two
 * constructors also install a PorterDuff transfer mode.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

/** 带 alpha 钳制的 Paint 子类 */
public class ClampedAlphaPaint extends Paint {
    public ClampedAlphaPaint() { super(); }
    public ClampedAlphaPaint(int flags) { super(flags); }
    public ClampedAlphaPaint(PorterDuff.Mode mode) {
        super(); setXfermode(new PorterDuffXfermode(mode));
    }
    public ClampedAlphaPaint(int flags, PorterDuff.Mode mode) {
        super(flags); setXfermode(new PorterDuffXfermode(mode));
    }
    /**
     * Empty on purpose of the code: the locale list passed in is discarded and the paint keeps its
     * current locales.
     */
    @Override public void setTextLocales(@NonNull LocaleList locales) {}
    @Override public void setAlpha(int a) {
        // Below API 30 the clamped alpha is shifted into bits 24–31 of the color, and the current
        // color's low 24 RGB bits are kept.
        if (Build.VERSION.SDK_INT < 30) {
            int c = getColor();
            setColor(ClampUtils.clamp(a, 0, 255) << 24 | (c & 0x00FFFFFF));
        } else {
            super.setAlpha(ClampUtils.clamp(a, 0, 255));
        }
    }
}
