package unnamed;

import android.widget.TextView;

public class TextViewDelegate extends NativeAdContainerWrapper implements TextViewTarget {

    public final TextViewTarget delegate3;

    public TextViewDelegate(TextViewTarget textViewTarget) {
        super(textViewTarget);
        this.delegate3 = textViewTarget;
    }

    @Override
    public TextView getTextView() {
        return delegate3.getTextView();
    }

    @Override
    public void applyStrokeLevel(int i) {
        delegate3.applyStrokeLevel(i);
    }
}
