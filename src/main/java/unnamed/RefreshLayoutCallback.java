/*
 * Single-method callback that receives the VipgiftRefreshLayout for a refresh or load-more event.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syvetor.basis.widget.refreshlayout.VipgiftRefreshLayout;

public interface RefreshLayoutCallback {
    /**
     * 刷新或加载更多的回调
     *
     * @param refreshLayout 下拉刷新、上拉加载更多布局类
     */
    void onRefresh2(@NonNull VipgiftRefreshLayout refreshLayout);
}
