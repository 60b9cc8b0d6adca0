/*
 * Contract for a screen that hosts a web feed page inside an activity. Callers switch host
 * behaviours on or off with boolean flags and query the loaded page's path id, title and on-screen
 * position. They also drive loading indicators, tips, the covering action bar and refresh or close
 * of the page.
 */
package unnamed;

import android.app.Activity;

import com.syvetor.basis.widget.FeedAdContainerView;

import org.json.JSONObject;

public interface FeedWebContainer {

    Activity getActivity();
    //是否开启onBackPressed
    void enableOnBackPressed(boolean flag);

    // 是否开启webview的onResume
    void enableOnResumeOnPause(boolean flag);

    // 是否启用下拉刷新
    void enablePullToRefresh(boolean flag);

    // 下拉刷新数据
    void pullToRefresh();

    // 是否启用登录后重载
    void enableReloadWhenLogin(boolean flag);

    // 是否启用广告SDK统计上报
    void enableUploadAdSdkStatistic(boolean flag);

    // 获取webview当前加载页面的pathid
    String getPathId();

    String getPushArriveId();

    // 获取webview的区域,相对于屏幕左上角
    int[] getWebViewLocationOnScreen();

    // 获取webview当前加载页面的title
    String getWebviewTitle();

    //关闭当前页
    void close();

    //刷新页面
    void reload();

    // 显示正在加载
    void showLoadingDialog();

    // 如果已经显示"正在加载", 之调用本方法后将之隐藏
    void hideLoadingDialog();

    /**
     * 显示加载页面
     */
    void showLoadingPage();

    /**
     * 隐藏加载页面
     */
    void hideLoadingPage();

    /**
     * 更新tip显示状态
     */
    void updateTipStatus(int tipStatus);

    // 更新覆盖顶部的actionBar页面信息
    void updateCoveredActionBar(JSONObject updateParam);

    /**
     * Returns the view that holds feed ads inside this container.
     */
    FeedAdContainerView getFeedAdContainer();

    /**
     * The container size is returned as a string rather than as separate numbers.
     */
    String getContainerSize();

    /**
     * 刷新完成
     */
    void onRefreshComplete();

    /**
     * 设置actionbar按钮
     */
    void setActionButtons(String actionButtons);

}
