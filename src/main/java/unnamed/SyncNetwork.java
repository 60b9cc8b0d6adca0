/*
 * Turns a callback-based request into the blocking fetchResponse that HttpResponseAdapter expects.
 * A subclass implements performRequestAsync and reports the outcome through one Callback2 method,
 * possibly from another thread. fetchResponse waits on a latch until that happens, then returns
 * the response or rethrows the error. The two executors are only stored and handed out here, for
 * subclasses or callers to use.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 实现该接口可以将请求网络功能以同步的方式塞入 HttpResponseAdapter 中
 */
public abstract class SyncNetwork extends HttpResponseAdapter {
    private ExecutorService executor;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setFallbackExecutor(ExecutorService fallbackExecutor) {
        this.fallbackExecutor = fallbackExecutor;
    }

    public ExecutorService getFallbackExecutor() {
        return fallbackExecutor;
    }

    private ExecutorService fallbackExecutor;

    /**
     * Implementations must call one Callback2 method for every request; if none is called,
     * fetchResponse waits forever.
     */
    public abstract void performRequestAsync(Request<?> request,
                                             Map<String, String> headers, Callback2 callback);

    // runs the asynchronous request and blocks until it completes
    @Override
    public final StreamPayload fetchResponse(Request<?> request, Map<String, String> headersMap)
            throws IOException, AuthFailureError {
        // A count of 1 is released by the first callback; await has no timeout.
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<Result> resultRef = new AtomicReference<>();
        performRequestAsync(request, headersMap, new Callback2() {
            @Override
            public void onSuccess(StreamPayload response) {
                Result r = new Result(response, null, null);
                resultRef.set(r);
                latch.countDown();
            }

            @Override
            public void onIoError(IOException exception) {
                Result r = new Result(null, exception, null);
                resultRef.set(r);
                latch.countDown();
            }

            @Override
            public void onAuthFailure(AuthFailureError error) {
                Result r = new Result(null, null, error);
                resultRef.set(r);
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            LogUtils.logError(e, "while waiting for CountDownLatch");
            // Restores the interrupt status cleared by await and reports the interruption as an
            // IOException, which the method's throws clause allows.
            Thread.currentThread().interrupt();
            throw new InterruptedIOException(e.toString());
        }

        Result result = resultRef.get();
        // Each callback sets one field and leaves the others null, so these checks pick the
        // response, then the IO error, then the auth failure.
        if (result.response != null) {
            return result.response;
        } else if (result.ioException != null) {
            throw result.ioException;
        } else {
            throw result.authFailure;
        }
    }

    /**
     * Only this class can build one, through the three callbacks.
     */
    public static class Result {
        public StreamPayload response;
        public IOException ioException;
        public AuthFailureError authFailure;

        private Result(@Nullable StreamPayload response, @Nullable IOException e, @Nullable AuthFailureError authFailure) {
            this.response = response;
            this.ioException = e;
            this.authFailure = authFailure;
        }
    }

    /**
     * Each method maps to one outcome of fetchResponse: return the payload, throw the IOException,
     * or throw the AuthFailureError.
     */
    public interface Callback2 {
        void onSuccess(StreamPayload response);

        void onIoError(IOException exception);

        void onAuthFailure(AuthFailureError error);
    }
}
