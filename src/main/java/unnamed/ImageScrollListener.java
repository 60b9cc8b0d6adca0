/*
 * Pauses and resumes an ImageLoader as a list view changes scroll state. Every scroll callback is
 * then passed on to an optional delegate listener. The two flags, fixed at construction, choose
 * which kinds of scrolling pause loading.
 */
package unnamed;

import android.widget.AbsListView;

public class ImageScrollListener implements AbsListView.OnScrollListener {

    private ImageLoader controller;
    private final boolean loadOnTouchScroll;
    private final boolean loadOnFling;
    private final AbsListView.OnScrollListener delegate;

    /** @param loadOnTouchScroll 触摸滚动时是否暂停加载图片
     * @param loadOnFling 快速滚动时是否暂停加载图片*/
    public ImageScrollListener(ImageLoader controller, boolean loadOnTouchScroll, boolean loadOnFling) {
        this(controller, loadOnTouchScroll, loadOnFling, null);
    }

    /**
     * @param loadOnTouchScroll 触摸滚动时是否暂停加载图片
     * @param loadOnFling 快速滚动时是否暂停加载图片
     * @param delegate 额外转发滚动事件的{@link AbsListView.OnScrollListener}实例，可为null
     */
    public ImageScrollListener(ImageLoader controller, boolean loadOnTouchScroll, boolean loadOnFling, AbsListView.OnScrollListener delegate) {
        this.controller = controller;
        this.loadOnTouchScroll = loadOnTouchScroll;
        this.loadOnFling = loadOnFling;
        this.delegate = delegate;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Idle always resumes. Touch scroll and fling pause only when their own flag is true, so
        // with both flags false loading never pauses. Any other state value changes nothing.
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                controller.resume();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                if (loadOnTouchScroll) {
                    controller.pause();
                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                if (loadOnFling) {
                    controller.pause();
                }
        }
        // The delegate sees the event only after the loader has been paused or resumed; a null
        // delegate simply gets nothing.
        if (delegate != null) {
            delegate.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (delegate != null) {
            delegate.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

}
