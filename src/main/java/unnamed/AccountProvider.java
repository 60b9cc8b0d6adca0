/*
 * Host hook that stores an account result and reports back through the given callback.
 */
package unnamed;

/**
 * 接入方提供的账号信息保存节点：保存完成后回调是否生效。
 */
public interface AccountProvider {
    void saveAccount(RequestOptions2 account, ActionCallback.Callback2 callback);
}
