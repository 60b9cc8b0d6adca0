/*
 * Stores exactly one of two launch callbacks, depending on which constructor was used; the other
 * field stays null.
 */
package unnamed;

/**
 * 启动回调持有者
 * 持有两种启动结果回调之一
 */
public class LaunchListenerHolder {
    public ProgressCallback2 completionHandler;
    public ActionCallback launchListener;

    public LaunchListenerHolder(ProgressCallback2 listener) {
        completionHandler = listener;
    }

    public LaunchListenerHolder(ActionCallback listener) {
        launchListener = listener;
    }
}
