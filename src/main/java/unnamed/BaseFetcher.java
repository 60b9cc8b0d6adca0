/*
 * Base for update-check requests that run as a TaskWorker and serve as a Fetcher.
 */
package unnamed;

/**
 * 更新检查网络请求的基类
 */
public abstract class BaseFetcher extends TaskWorker implements Fetcher {
    public abstract boolean supportsCaching();
}
