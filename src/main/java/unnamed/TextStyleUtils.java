/*
 * Changes how a TextView's text is drawn by editing flags, fake bold and stroke settings on the
 * view's own TextPaint. The helpers change only the paint and request no redraw.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.TextView;

public class TextStyleUtils {

    /**
     * TextView加上删除线
     * Paint.STRIKE_THRU_TEXT_FLAG(中)
     * Paint.UNDERLINE_TEXT_FLAG(下)
     */
    public static void setStrikeThrough(TextView textView) {
        // ORs the flags into the existing ones, so flags such as underline are kept and a second
        // call changes nothing.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 设置TextView加粗
     */
    public static void setBold(TextView textView) {
        TextPaint tp = textView.getPaint();
        tp.setFakeBoldText(true);
    }

    /**
     * 去除TextView加粗
     */
    public static void clearBold(TextView textView) {
        TextPaint tp = textView.getPaint();
        tp.setFakeBoldText(false);
    }

    /**
     * 重置文字描边宽度为0
     */
    public static void resetStroke(TextView textView) {
        // The style stays FILL_AND_STROKE; only the stroke width drops to zero.
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(0);
    }

    /**
     * 设置文字描边宽度  strokeWidth 小于0时按0处理
     */
    public static void setStrokeWidth(TextView textView, int strokeWidth) {
        // Negative widths are clamped, e.g. -3 is applied as 0; the preset helpers below pass 1 to
        // 4.
        if (strokeWidth < 0) {
            strokeWidth = 0;
        }
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(strokeWidth);

    }

    /**
     * 设置文字描边宽度为1
     */
    public static void setThinStroke(TextView textView) {
        setStrokeWidth(textView, 1);
    }

    /**
     * 设置文字描边宽度为2
     */
    public static void setNormalStroke(TextView textView) {
        setStrokeWidth(textView, 2);
    }

    /**
     * 设置文字描边宽度为3
     */
    public static void setMediumStroke(TextView textView) {
        setStrokeWidth(textView, 3);
    }

    /**
     * 设置文字描边宽度为4
     */
    public static void setThickStroke(TextView textView) {
        setStrokeWidth(textView, 4);
    }

}
