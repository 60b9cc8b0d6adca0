/*
 * A text span that draws a bitmap in place of its characters, scaled to a fixed height with a
 * width that keeps the bitmap's aspect ratio, followed by an empty gap. The Builder creates the
 * span, sets the bitmap and sizes, and hands back the same instance each time.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public class IconSpan extends ReplacementSpan {
	private Bitmap bitmap;
	private RectF destRect = new RectF();
	private Rect srcRect = new Rect();
	/**
	 * 图标和文字之间的间隔
	 */
	private int intervalWidth;
	/**
	 * 图标宽高
	 */
	private int width, height;

	/**
	 * 图标在背景的上边距
	 */
	private int bgMarginTop;



	@Override
	public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
			Paint.FontMetricsInt fm) {
		// Reserves the icon width plus the gap, and leaves fm untouched, so the line height still
		// comes from the text.
		return width + intervalWidth;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
			int bottom, Paint paint) {
		// Placed from the line top plus bgMarginTop rather than from the baseline y, and the whole
		// bitmap is scaled into this box.
		destRect.set(x, top + bgMarginTop, x + width, top + bgMarginTop + height);
		srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
		paint.setFilterBitmap(true);
		paint.setDither(true);
		canvas.drawBitmap(bitmap, srcRect, destRect, paint);
	}

	private IconSpan() {}

	public static class Builder {
		private IconSpan span;

		private Builder(IconSpan span) {
			this.span = span;
		}

		public Builder(Context context, int resId, @IntRange(from = 0) int heightPx) {
			this(new IconSpan());
			Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
			span.bitmap = bitmap;
			span.height = heightPx;
			// Integer math truncates; for example, a 60×30 bitmap at heightPx 20 gives 60*20/30 =
			// 40.
			span.width = (bitmap.getWidth() * heightPx) / bitmap.getHeight();
		}

		public Builder(Bitmap bitmap, @IntRange(from = 0) int heightPx) {
			this(new IconSpan());
			span.bitmap = bitmap;
			span.height = heightPx;
			span.width = (bitmap.getWidth() * heightPx) / bitmap.getHeight();
		}

		public Builder setBgMarginTop(@IntRange(from = 0) int topPx) {
			span.bgMarginTop = topPx;
			return this;
		}

		public Builder setIntervalWidth(@IntRange(from = 0) int widthPx) {
			span.intervalWidth = widthPx;
			return this;
		}

		/**
		 * Each call returns the same span, so setters called later still change a span that is
		 * already in use.
		 */
		public IconSpan getSpan() {
			return span;
		}

	}
}
