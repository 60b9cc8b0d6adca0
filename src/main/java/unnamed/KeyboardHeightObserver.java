/*
 * Keeps an activity's content above the soft keyboard by resizing it on each global layout pass.
 * attach registers a layout listener on the first child of android.R.id.content. Each callback
 * compares the window's visible height with the last one seen, and on a change it sets the child's
 * layout height and requests layout. detach unregisters the listener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardHeightObserver {
    private int previousHeight;
    private final FrameLayout contentContainer;
    private View contentView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private FrameLayout.LayoutParams contentLayoutParams;

    private KeyboardHeightObserver(Activity activity) {
        contentContainer = (FrameLayout) activity.findViewById(android.R.id.content);

        // Assumes the content frame already has a child, so attach must run after the activity's
        // content view is set.
        contentView = contentContainer.getChildAt(0);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onGlobalLayoutChanged(KeyboardHeightObserver.this);
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    //监听Activity创建时长度的变化
    public static KeyboardHeightObserver attach(Activity activity) {
        return new KeyboardHeightObserver(activity);
    }

    private void resizeContent() {
        int availableHeight = computeVisibleHeight();
        // previousHeight starts at 0, so the first layout pass always resizes.
        if (availableHeight != previousHeight) {
            int heightDifference = contentContainer.getMeasuredHeight() - availableHeight;
            int contentHeight = contentContainer.getMeasuredHeight();
            // Losing more than a quarter of the container height counts as a shown keyboard. For
            // example, a container of 2000 with 1200 visible gives a difference of 800, which is
            // above 500, so the height becomes 1200 (plus the status bar height on KitKat and
            // later).
            if (heightDifference > (contentHeight / 4)) {
                // keyboard is visible
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // 从contentHeight减去键盘的高度，让内容布局显示在键盘之上
                    contentLayoutParams.height = contentHeight - heightDifference + DeviceInfo2.getStatusBarHeight(contentContainer.getContext());
                } else {
                    contentLayoutParams.height = contentHeight - heightDifference;
                }
            } else {
                // keyboard is hidden
                contentLayoutParams.height = contentHeight;
            }
            contentView.requestLayout();
            previousHeight = availableHeight;
        }
    }

    private int computeVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // The visible frame leaves out the area covered by the keyboard.
        return r.bottom - r.top;
    }

    public static void onGlobalLayoutChanged(KeyboardHeightObserver keyboardHeightObserver) {
        // 调用resizeContent
        keyboardHeightObserver.resizeContent();
    }

    //释放
    public void detach() {
        if (layoutListener != null && contentView != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(
                    layoutListener);
            // Clearing the field turns a second detach call into a no-op.
            layoutListener = null;
        }
    }
}
