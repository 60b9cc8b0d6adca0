package unnamed;

import android.content.Context;

public interface StartupHook {

    /**
     * 初始化启动钩子
     *
     * @param context 应用 Context
     */
    void init(Context context);

    /**
     * 添加回调
     *
     * @param callback 回调
     */
    void addCallback(Callback3<Boolean> callback);
}
