/*
 * Acts only when the given parent is a CoordinatorLayout; any other parent is left untouched. In
 * that case it turns off nested scrolling on the refresh content and adds an offset listener to
 * each direct AppBarLayout child. Each listener turns the bar's offset into at-top and at-bottom
 * flags for the OffsetStateListener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * CoordinatorLayout 工具
 */
public class CoordinatorUtils {

    private static void attachOffsetListeners(ViewGroup viewGroup, OffsetStateListener stateListener) {
        int childCount = viewGroup.getChildCount();
        // Only direct children are scanned, from last to first, so an AppBarLayout nested deeper
        // gets no listener.
        for (int index = childCount - 1; index >= 0; index--) {
            View child = viewGroup.getChildAt(index);
            if (child instanceof AppBarLayout) {
                ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                        boolean isAtTop = verticalOffset >= 0;
                        // With a scroll range of 200, offset 0 means at top, -200 means at bottom
                        // (200 + -200 = 0), and -50 means neither.
                        boolean isAtBottom = layout.getTotalScrollRange() + verticalOffset <= 0;
                        stateListener.onStateChanged(isAtTop, isAtBottom);
                    }
                });
            }
        }
    }

    /**
     * 若为 {@link CoordinatorLayout}，关闭刷新内容的嵌套滚动，并监听其中 {@link AppBarLayout} 的偏移。
     *
     * @param parentLayout  如果是 CoordinatorLayout 则进行处理
     */
    public static void setupCoordinatorLayout(View parentLayout, RefreshHandler refreshHandler, OffsetStateListener stateListener) {
        // Any Throwable, such as one from a null handler, is swallowed. If it is thrown while
        // listeners are being attached, nested scrolling stays disabled.
        try {
            if (parentLayout instanceof CoordinatorLayout) {
                refreshHandler.getRefreshContent().setEnableNestedScroll(false);
                // Each call registers fresh listeners, so running setup twice on one layout
                // reports every offset change twice.
                attachOffsetListeners((ViewGroup)parentLayout, stateListener);
            }
        } catch (Throwable throwable) {
        }
    }
}
