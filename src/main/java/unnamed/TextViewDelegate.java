package unnamed;

import android.widget.TextView;

/**
 * TextViewTarget wrapper that passes getTextView and applyStrokeLevel straight to the wrapped
 * target. The same target is also given to NativeAdContainerWrapper.
 */
public class TextViewDelegate extends NativeAdContainerWrapper implements TextViewTarget {

    /**
     * This is the same object given to the superclass constructor, so the delegated calls and any
     * superclass behaviour act on one target.
     */
    public final TextViewTarget textViewTarget;

    public TextViewDelegate(TextViewTarget textViewTarget) {
        super(textViewTarget);
        this.textViewTarget = textViewTarget;
    }

    @Override
    public TextView getTextView() {
        return textViewTarget.getTextView();
    }

    @Override
    public void applyStrokeLevel(int i) {
        textViewTarget.applyStrokeLevel(i);
    }
}
