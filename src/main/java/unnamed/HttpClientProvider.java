/*
 * Lazily builds one shared OkHttpClient with a 10 second connect timeout and a 30 second read
 * timeout.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 共享的 OkHttp 客户端（文件下载用）。
 */
public class HttpClientProvider {
    private static volatile OkHttpClient client;

    public static OkHttpClient getClient() {
        // Double-checked locking. The volatile field lets the unlocked check see a fully built
        // client, and the second check inside the lock stops two threads from each building one.
        if (client == null) {
            synchronized (HttpClientProvider.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }
}
