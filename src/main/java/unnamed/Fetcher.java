/*
 * The network request that checks for updates.
 */
package unnamed;

/**
 * 更新检查的网络请求
 */
public interface Fetcher {
    String fetchResponse(CheckEntity request) throws Exception;
}
