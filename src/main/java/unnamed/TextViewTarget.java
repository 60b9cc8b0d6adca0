/*
 * An AdCallback that exposes a TextView and accepts an integer stroke level.
 */
package unnamed;

import android.widget.TextView;

public interface TextViewTarget extends AdCallback {
    TextView getTextView();

    void applyStrokeLevel(int level);
}
