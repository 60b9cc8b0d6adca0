package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 下拉刷新控制接口，负责管理刷新头部的状态、高度以及内容偏移。
 */
public interface RefreshHandler {

    /**
     * 刷新完成后通知刷新头部。
     *
     * @param header    当前的刷新头部
     * @param isSuccess 是否刷新成功
     * @return this，用于链式调用
     * @see #setLoadMoreFinished(RefreshHeader, boolean)
     */
    RefreshHandler setRefreshFinished(@NonNull RefreshHeader header, boolean isSuccess);

    /**
     * 设置刷新头部的高度。
     *
     * @param height       目标高度（像素）
     * @param afterRefresh 附加标志
     * @return this，用于链式调用
     */
    RefreshHandler setHeaderHeight(int height, boolean afterRefresh);

    /**
     * 设置刷新状态。
     *
     * @param state 目标刷新状态
     * @return this，用于链式调用
     */
    RefreshHandler setState(@NonNull RefreshState state);

    /**
     * 设置时长。
     *
     * @param duration 时长（毫秒）
     * @return this，用于链式调用
     */
    RefreshHandler setDuration(int duration);

    /**
     * 重置到默认状态。
     *
     * @return this，用于链式调用
     */
    RefreshHandler resetState();

    /**
     * 加载更多完成后通知刷新头部。
     *
     * @param header 当前的刷新头部
     * @param isSuccess 是否加载成功
     * @return this，用于链式调用
     * @see #setRefreshFinished(RefreshHeader, boolean)
     */
    RefreshHandler setLoadMoreFinished(@NonNull RefreshHeader header, boolean isSuccess);

    /**
     * 获取刷新相关配置。
     *
     * @return RefreshConfig 实例
     */
    @NonNull
    RefreshConfig getRefreshConfig();

    /**
     * 设置是否允许下拉刷新。
     *
     * @param enabled true 允许下拉刷新，false 禁用下拉刷新
     * @return this，用于链式调用
     */
    RefreshHandler setEnableRefresh(boolean enabled);

    /**
     * 以动画移动到目标偏移量。
     *
     * @param offset 目标偏移量（像素）
     * @return 控制偏移动画的 ValueAnimator
     */
    ValueAnimator animateOffset(int offset);

    /**
     * 设置头部的偏移量。
     *
     * @param header 当前刷新头部
     * @param offsetOriginal 偏移量
     * @return this，用于链式调用
     */
    RefreshHandler setHeaderOffset(@NonNull RefreshHeader header, int offsetOriginal);

    /**
     * 将刷新头部注入到刷新布局中。
     *
     * @param header 刷新头部
     * @return this，用于链式调用
     */
    RefreshHandler attachHeader(@NonNull RefreshHeader header);

    /**
     * 获取刷新布局的控制器。
     *
     * @return RefreshLayoutHandle 实例
     */
    @NonNull
    RefreshLayoutHandle getRefreshContent();
}
