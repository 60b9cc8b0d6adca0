/*
 * Reports whether a scrolled content is at its top and whether it is at its bottom.
 */
package unnamed;

/**
 * 滚动偏移状态的监听：是否到顶、是否到底
 */
public interface OffsetStateListener {
    void onStateChanged(boolean isAtTop, boolean isAtBottom);
}
