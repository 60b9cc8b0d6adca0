/*
 * Shows a seconds count as formatted text in the wrapped TextView, and hides that view once the
 * count drops below zero.
 */
package unnamed;

import android.widget.TextView;

public class CountdownTextView extends BaseCountdownView {
    public CountdownTextView(TextView textView) {
        super(textView);
    }

    @Override
    public void updateCountdown(int seconds) {
        TextView tv = getTextView();
        if (tv != null) {
            tv.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(seconds)));
        }

        // 自动隐藏（ < 0）
        if (seconds < 0) ViewUtils.hideView(tv);
    }
}
