/*
 * Callback that receives the VipgiftRefreshLayout that triggered a refresh.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syvetor.basis.widget.refreshlayout.VipgiftRefreshLayout;

public interface RefreshListener {
    /**
     * 刷新回调
     */
    void onRefresh(@NonNull VipgiftRefreshLayout refreshLayout);
}
