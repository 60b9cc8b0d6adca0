/*
 * onResponse accepts a renderer of any data type through the wildcard AdRenderer<?>.
 */
package unnamed;

/**
 * 横幅原生广告绑定素材后通知的监听（交出所绑定的广告素材）
 */
public interface TransferListener {
    void onResponse(AdRenderer<?> renderer);
}
