/*
 * Loads bitmaps through a Volley queue, keyed by URL, target size and scale type, and checks the
 * injected cache first. On a cache miss, callers asking for the same key share one network
 * request: the shared entry sits in inFlightRequests until the response or error arrives, then
 * moves to batchedResponses. A single delayed main-thread task later delivers every batched result
 * to its containers' listeners. All three maps are plain HashMaps, and the public entry points
 * assert the main thread, so all access is expected on that one thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.android.volley.Response;

public class ImageLoader2 {
    private final RequestQueue requestQueue;
    private final ImageCache imageCache;
    /**
     * Requests still waiting on the network, by cache key; each entry holds every container
     * waiting on that key.
     */
    private final HashMap<String, BatchedImageRequest> inFlightRequests = new HashMap<>();
    /**
     * Finished requests waiting for the delayed delivery task; a new request for the same key
     * joins one of these instead of refetching.
     */
    private final HashMap<String, BatchedImageRequest> batchedResponses = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read only when a delivery task is scheduled, so a change applies to the next batch, not one
     * already posted.
     */
    private int batchDelayMs = 100;
    /**
     * Non-null exactly while a delivery task is posted; this keeps at most one pending at a time.
     */
    private Runnable batchRunnable;

    public ImageLoader2(RequestQueue queue, ImageCache imageCache) {
        requestQueue = queue;
        this.imageCache = imageCache;
    }

    /**
     * The loading call invokes onResponse right away with a null bitmap on a cache miss, so the
     * default image shows while loading; a resource id of 0 leaves the view unchanged.
     */
    public static ImageListener createImageListener(ImageView view, int defaultImageResId, int errorImageResId) {
        return new ImageListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (errorImageResId != 0) {
                    view.setImageResource(errorImageResId);
                }
            }

            @Override
            public void onResponse(ImageContainer response, boolean isImmediate) {
                if (response.getBitmap() != null) {
                    view.setImageBitmap(response.getBitmap());
                } else if (defaultImageResId != 0) {
                    view.setImageResource(defaultImageResId);
                }
            }
        };
    }

    /**
     * The key joins maxWidth, maxHeight, the scale type's ordinal and the URL in that order, so
     * one URL at two sizes caches separately.
     */
    private static String getCacheKey(String url, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
        return (new StringBuilder(url.length() + 12))
                .append("")
                .append(maxWidth).append("")
                .append(maxHeight).append("")
                .append(scaleType.ordinal()).append(url)
                .toString();
    }

    /**
     * Uses CENTER_INSIDE, the same scale type getImageScaled uses, so the two look up matching
     * keys.
     */
    public boolean isCachedDefault(String requestUrl, int maxWidth, int maxHeight) {
        return isCached(requestUrl, maxWidth, maxHeight, ImageView.ScaleType.CENTER_INSIDE);
    }

    @MainThread
    public boolean isCached(String requestUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
        ThreadChecker.assertMainThread();
        String cacheKey = getCacheKey(requestUrl, maxWidth, maxHeight, scaleType);
        return imageCache.getBitmap(cacheKey) != null;
    }

    // Collects finished requests and delivers them together after the batch delay.
    private void batchResponse(String cacheKey, BatchedImageRequest request) {
        // A second result for the same key before the task runs replaces the earlier entry.
        batchedResponses.put(cacheKey, request);
        if (batchRunnable == null) {
            batchRunnable = new Runnable() {
                @Override
                public void run() {
                    for (BatchedImageRequest request : batchedResponses.values()) {
                        for (ImageContainer containerIn : request.containers) {
                            // Containers created on a cache hit have no listener and are passed
                            // over.
                            if (containerIn.listener == null) {
                                continue;
                            }

                            // On success the bitmap is stored in the container before the listener
                            // runs, so getBitmap already returns it inside the callback.
                            if (request.getError() == null) {
                                containerIn.bitmap = request.responseBitmap;
                                containerIn.listener.onResponse(containerIn, false);
                            } else {
                                containerIn.listener.onErrorResponse(request.getError());
                            }
                        }
                    }

                    // Clearing the map and the field lets the next finished request schedule a
                    // fresh task.
                    batchedResponses.clear();
                    batchRunnable = null;
                }
            };
            mainHandler.postDelayed(batchRunnable, (long) batchDelayMs);
        }
    }

    public ImageContainer getImage(String requestUrl, ImageListener listener) {
        return getImageScaled(requestUrl, listener, 0, 0);
    }

    public ImageContainer getImageScaled(String requestUrl, ImageListener listener, int maxWidth, int maxHeight) {
        return requestImage(requestUrl, listener, maxWidth, maxHeight, ImageView.ScaleType.CENTER_INSIDE);
    }

    @MainThread
    public ImageContainer requestImage(String requestUrl, ImageListener listener, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
        ThreadChecker.assertMainThread();
        // The key here must match the one getCacheKey builds in isCached and in the response
        // callbacks, or lookups and cancellation would miss.
        String cacheKey = getCacheKey(requestUrl, maxWidth, maxHeight, scaleType);
        Bitmap cachedBitmap = imageCache.getBitmap(cacheKey);
        if (cachedBitmap != null) {
            // A cache hit gets no cache key and no listener, so cancelRequest on it returns at
            // once.
            ImageContainer container = new ImageContainer(cachedBitmap, requestUrl, null, null);
            listener.onResponse(container, true);
            return container;
        } else {
            ImageContainer imageContainerIn = new ImageContainer(null, requestUrl, cacheKey, listener);
            // Called before any request is made, with a null bitmap and true, so the caller can
            // show a placeholder.
            listener.onResponse(imageContainerIn, true);
            // Checks both stages, so a request that has finished but not yet been delivered is
            // reused and not sent again.
            BatchedImageRequest request = inFlightRequests.get(cacheKey);
            if (request == null) {
                request = batchedResponses.get(cacheKey);
            }

            if (request != null) {
                request.addContainer(imageContainerIn);
                return imageContainerIn;
            } else {
                Request<Bitmap> newRequest = makeImageRequest(requestUrl, maxWidth, maxHeight, scaleType, cacheKey);
                requestQueue.add(newRequest);
                // The new container is the first in the shared entry; later callers for the same
                // key are added to it.
                inFlightRequests.put(cacheKey, new BatchedImageRequest(newRequest, imageContainerIn));
                return imageContainerIn;
            }
        }
    }

    /**
     * Decodes to RGB_565, and both callbacks route back by cache key instead of by request object.
     */
    public Request<Bitmap> makeImageRequest(String requestUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType, final String cacheKey) {
        return new ImageDecodeRequest(requestUrl, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                onGetImageSuccess(cacheKey, response);
            }
        }, maxWidth, maxHeight, scaleType, Bitmap.Config.RGB_565, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onGetImageError(cacheKey, error);
            }
        });
    }

    public void onGetImageSuccess(String cacheKey, Bitmap response) {
        // The bitmap is cached before the in-flight lookup, so it is stored even when every caller
        // has already cancelled.
        imageCache.putBitmap(cacheKey, response);
        // Removing the entry here moves it from the in-flight stage to the batched stage.
        BatchedImageRequest request = inFlightRequests.remove(cacheKey);
        if (request != null) {
            request.responseBitmap = response;
            batchResponse(cacheKey, request);
        }

    }

    public void onGetImageError(String cacheKey, VolleyError error) {
        BatchedImageRequest request = inFlightRequests.remove(cacheKey);
        if (request != null) {
            // The error is kept on the shared entry, and every waiting listener receives that same
            // error.
            request.setError(error);
            batchResponse(cacheKey, request);
        }

    }

    public void setBatchDelay(int millis) {
        batchDelayMs = millis;
    }

    public interface ImageCache {
        @Nullable
        Bitmap getBitmap(String url);

        void putBitmap(String url, Bitmap bitmap);
    }

    /**
     * The boolean is true for the immediate call made during loading and false for the batched
     * delivery.
     */
    public interface ImageListener extends Response.ErrorListener {
        void onResponse(ImageContainer request, boolean forceLoad);
    }

    /**
     * Groups every container waiting on one cache key with the single request serving them and its
     * eventual bitmap or error.
     */
    public static class BatchedImageRequest {
        private final Request<?> request;
        private final List<ImageContainer> containers = new ArrayList<>();
        private Bitmap responseBitmap;
        private VolleyError error;

        public BatchedImageRequest(Request<?> request, ImageContainer imageContainerIn) {
            this.request = request;
            containers.add(imageContainerIn);
        }

        public VolleyError getError() {
            return error;
        }

        public void setError(VolleyError error) {
            this.error = error;
        }

        /**
         * When the last container leaves, the underlying request is cancelled and true is returned
         * so the caller can drop the entry.
         */
        public boolean removeContainer(ImageContainer container) {
            containers.remove(container);
            if (containers.size() == 0) {
                request.cancel();
                return true;
            } else return false;
        }

        public void addContainer(ImageContainer container) {
            containers.add(container);
        }
    }

    /**
     * Inner class because cancelRequest needs the loader's maps; the bitmap stays null until a
     * cache hit or batched success sets it.
     */
    public class ImageContainer {
        private final ImageListener listener;
        private final String requestUrl;
        private final String cacheKey;
        private Bitmap bitmap;

        public ImageContainer(Bitmap bitmap, String requestUrl, String cacheKey, ImageListener listener) {
            this.bitmap = bitmap;
            this.requestUrl = requestUrl;
            this.cacheKey = cacheKey;
            this.listener = listener;
        }

        @MainThread
        public void cancelRequest() {
            ThreadChecker.assertMainThread();
            // A null listener marks a cache-hit container, which was never registered in either
            // map.
            if (listener == null) return;
            else {
                BatchedImageRequest request = inFlightRequests.get(cacheKey);
                BatchedImageRequest batchedRequest;
                if (request != null) {
                    // The in-flight entry is removed only when this was its last container,
                    // because the request has then been cancelled.
                    if (request.removeContainer(this)) {
                        inFlightRequests.remove(cacheKey);
                    }
                } else {
                    batchedRequest = batchedResponses.get(cacheKey);
                    if (batchedRequest != null) {
                        batchedRequest.removeContainer(this);
                        // A batched entry left with no containers is dropped so the delivery task
                        // has nothing to send for it.
                        if (batchedRequest.containers.size() == 0) {
                            batchedResponses.remove(cacheKey);
                        }
                    }
                }
            }
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public String getRequestUrl() {
            return requestUrl;
        }
    }
}
