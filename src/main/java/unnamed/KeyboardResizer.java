/*
 * Keeps an activity's content view sized to the part of the window that stays visible while the
 * soft keyboard is open. The constructor finds the content frame's first child and registers a
 * global-layout listener on it. Each layout pass measures the visible display frame and rewrites
 * the child's layout-params height. removeLayoutListener detaches the listener and should be
 * called before the activity goes away.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardResizer {
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private final FrameLayout content;
    private View contentView;
    private FrameLayout.LayoutParams contentLayoutParams;
    private int usableHeightPrevious;

    public KeyboardResizer(Activity activity) {
        this.content = (FrameLayout) activity.findViewById(16908290);
        // Only the first child is resized; the frame itself keeps its full measured height, which
        // serves as the keyboard-free reference.
        this.contentView = this.content.getChildAt(0);
        this.globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                KeyboardResizer.this.possiblyResizeContent();
            }
        };
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(this.globalLayoutListener);
        this.contentLayoutParams = (FrameLayout.LayoutParams) this.contentView.getLayoutParams();
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        this.contentView.getWindowVisibleDisplayFrame(r);
        // The visible frame excludes areas covered by the keyboard, so this height drops when the
        // keyboard opens.
        return r.bottom - r.top;
    }

    // Shrinks the content to the visible area while the soft keyboard covers more than a quarter of it
    private void possiblyResizeContent() {
        int usableHeight = computeUsableHeight();
        // The cached height starts at 0, so the first layout pass always applies a height; later
        // passes act only when the visible height changes, which stops requestLayout from
        // retriggering this listener endlessly.
        if (usableHeight != this.usableHeightPrevious) {
            int usableHeightSansKeyboard = this.content.getMeasuredHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeight;
            // Example: frame 2000 px, visible 1200 px gives a difference of 800 > 500, so the
            // child shrinks to 1200 px; visible 1900 px gives 100 ≤ 500, so it is restored to 2000
            // px.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                if (Build.VERSION.SDK_INT >= 19) {
                    // On API 19 and up the status bar height is added back on top of the visible
                    // height.
                    this.contentLayoutParams.height = (usableHeightSansKeyboard - heightDifference) + StatusBarUtils.resolveStatusBarHeight(this.content.getResources());
                } else {
                    this.contentLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                }
            } else {
                this.contentLayoutParams.height = usableHeightSansKeyboard;
            }
            this.contentView.requestLayout();
            this.usableHeightPrevious = usableHeight;
        }
    }

    public void removeLayoutListener() {
        View view;
        if (this.globalLayoutListener != null && (view = this.contentView) != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this.globalLayoutListener);
            // Clearing the field makes repeated calls no-ops.
            this.globalLayoutListener = null;
        }
    }
}
