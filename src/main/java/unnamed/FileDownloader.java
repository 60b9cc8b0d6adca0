/*
 * Downloads files over HTTP into cache files chosen per key, and a shared synchronized pending set
 * keeps each key to one download in flight. requestDownload is a throttled refresh that deletes
 * the readable cached file and fetches it again without reporting a result. load returns an
 * existing cached file at once, or otherwise starts a download and reports its path. Both go
 * through download, which enqueues an OkHttp call and streams the body into the file from
 * cache.getStrategyFile.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class FileDownloader {
    private final AdStrategyManager2 cache;

    public FileDownloader(AdStrategyManager2 cache) {
        this.cache = cache;
        // Synchronized because keys are added on the caller's thread and removed in OkHttp
        // callbacks on other threads.
        this.pending = Collections.synchronizedSet(new HashSet<>());
    }

    public void requestDownload(String key, String url) {
        if (pending.contains(key)) return;

        // Skip keys that were requested within the retry interval
        long lastReq = lastRequestTimes.getOrDefault(key, 0L);
        // With no earlier request the default of 0 passes this check; after a request at time t,
        // the key is ignored until t plus 300000 ms.
        if (System.currentTimeMillis() - lastReq < retryIntervalMs) {
            return;
        }

        // The time is stored before downloading, so a failed download also blocks retries for the
        // whole interval.
        lastRequestTimes.put(key, System.currentTimeMillis());
        pending.add(key);

        // Deleting first means that, while the key is pending, load finds no cached file and
        // returns without calling its callback.
        File oldFile = cache.getReadableStrategyFile(key);
        if (oldFile != null) {
            cache.deleteFile(oldFile);
        }

        download(key, url, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String path) {
                pending.remove(key);
            }

            @Override
            public void onFail(String error) {
                pending.remove(key);
            }
        });
    }

    /**
     * On a cache hit cb is called directly, so it must be non-null there. Unlike requestDownload,
     * this path neither reads nor updates lastRequestTimes.
     */
    public void load(String key, String url, ResultCallback2<String> cb) {
        File file = cache.getReadableStrategyFile(key);
        if (file != null) {
            Logger.debugChunked(StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{}, new byte[]{}) + key + StringCipher.decode(new byte[]{}, new byte[]{}));
            cb.onSuccess(file.getAbsolutePath());
            return;
        }

        // Another download of this key is running, so cb is never called for this request.
        if (pending.contains(key)) {
            Logger.debugChunked(StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{}, new byte[]{}) + key + StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }

        pending.add(key);
        download(key, url, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String path) {
                pending.remove(key);
                if (cb != null) cb.onSuccess(path);
            }

            @Override
            public void onFail(String error) {
                pending.remove(key);
                if (cb != null) cb.onFail(error);
            }
        });
    }

    private void download(String key, String url, ResultCallback2<String> cb) {
        Request request = new Request.Builder().url(url).build();
        HttpClientProvider.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (cb != null) cb.onFail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    // The code and message are joined with no separator, for example 404 and "Not
                    // Found" give "404Not Found".
                    if (cb != null) cb.onFail(response.code() + response.message());
                    return;
                }
                File file = cache.getStrategyFile(key);

                Logger.debugChunked(StringCipher.decode(new byte[]{}, new byte[]{}),
                        Thread.currentThread().getName() + StringCipher.decode(new byte[]{}, new byte[]{}) + file.getAbsolutePath());

                String error = null;
                boolean ok;
                // writeAll drains the whole response source into the file, and try-with-resources
                // closes the sink even when writing fails.
                try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeAll(response.body().source());
                    ok = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    error = e.getMessage();
                    ok = false;
                }

                // Called on the OkHttp callback thread, not on the thread that started the
                // download.
                if (cb != null) {
                    if (ok) {
                        cb.onSuccess(file.getAbsolutePath());
                    } else {
                        cb.onFail(StringCipher.decode(new byte[]{}, new byte[]{}) + error);
                    }
                }
            }
        });
    }


    private final Set<String> pending;
    private final Map<String, Long> lastRequestTimes = new HashMap<>();
    public static final int retryIntervalMs = 5 * 60 * 1000;
}
