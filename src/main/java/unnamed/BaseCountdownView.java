/*
 * Shows a countdown's remaining seconds as plain digits in one TextView. The callback entry
 * updateCountdown passes through onCountdownTick to onTick, so overriding any one step replaces it
 * and every step after it.
 */
package unnamed;

import android.widget.TextView;

/**
 * 把倒计时显示到一个 TextView 上；子类覆盖 updateCountdown / onCountdownTick / onTick 之一
 */
public abstract class BaseCountdownView implements CountdownCallback {

    private final TextView textView;

    public BaseCountdownView(TextView textView) {
        this.textView = textView;
    }

    public TextView getTextView() {
        return textView;
    }

    public TextView getCountdownView() {
        return textView;
    }

    public TextView getView() {
        return textView;
    }

    @Override
    public void updateCountdown(int seconds) {
        onCountdownTick(seconds);
    }

    public void onCountdownTick(int seconds) {
        onTick(seconds);
    }

    public void onTick(int seconds) {
        // A null view is allowed; ticks are then ignored.
        if (textView != null) {
            textView.setText(String.valueOf(seconds));
        }
    }
}
