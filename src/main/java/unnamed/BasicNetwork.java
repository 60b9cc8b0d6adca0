package unnamed;

import android.os.SystemClock;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * A network performing Volley requests over an {@link HttpStack}.
 */
public class BasicNetwork implements RequestPerformer {

    /**
     * Size of the default byte array pool.
     */
    private static final int DEFAULT_POOL_SIZE = 4096;

    @Deprecated
    public final HttpStack httpStack;

    private final HttpResponseAdapter networkStack;

    public final ByteArrayPool byteArrayPool;

    /**
     * @param httpStack HTTP stack to be used
     */
    @Deprecated
    public BasicNetwork(HttpStack httpStack) {
        // Without a pool, use a small default pool.
        this(httpStack, new ByteArrayPool(DEFAULT_POOL_SIZE));
    }

    /**
     * Converts HttpHeader[] to Map<String, String>.
     */
    @Deprecated
    public static Map<String, String> convertHeaders(HttpHeader[] headers) {
        Map<String, String> result = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < headers.length; i++) {
            result.put(headers[i].getName(), headers[i].getValue());
        }
        return result;
    }

    /**
     * Constructor.
     *
     * @param networkStack adapter that fetches response payload from URL.
     */
    public BasicNetwork(HttpResponseAdapter networkStack) {
        this(networkStack, new ByteArrayPool(DEFAULT_POOL_SIZE));
    }

    /**
     * Constructor.
     *
     * @param networkStack HTTP stack to be used
     * @param pool         a buffer pool used when reading response bodies
     */
    public BasicNetwork(HttpResponseAdapter networkStack, ByteArrayPool pool) {
        this.networkStack = networkStack;
        this.httpStack = networkStack;
        byteArrayPool = pool;
    }

    /**
     * @param httpStack HTTP stack to be used
     * @param pool      a buffer pool used when reading response bodies
     */
    @Deprecated
    public BasicNetwork(HttpStack httpStack, ByteArrayPool pool) {
        this.httpStack = httpStack;
        this.networkStack = new HttpClientStack(httpStack);
        byteArrayPool = pool;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        long requestStart = SystemClock.elapsedRealtime();
        while (true) {
            StreamPayload response = null;
            List<HttpHeader> responseHeaders = Collections.emptyList();
            byte[] responseContents = null;
            try {
                // Gather headers.
                Map<String, String> conditionalHeaders =
                        HttpHeaderParser.parseHeaders(request.ilI1LLIII1());
                response = networkStack.fetchResponse(request, conditionalHeaders);
                int statusCode = response.getCode();

                responseHeaders = response.getHeaders();

                // Handle cache validation.
                if (statusCode == 304) {
                    return NetworkUtils.notModifiedResponse(
                            request,
                            SystemClock.elapsedRealtime() - requestStart,
                            responseHeaders);
                }
                // Some responses have no content stream.

                InputStream inputStream = response.openStream();

                if (inputStream != null) {
                    responseContents =
                            NetworkUtils.readResponseBody(inputStream, response.getContentLength(), byteArrayPool);
                } else {
                    // Add 0 byte response as a way of honestly representing a
                    // no-content request.
                    responseContents = new byte[0];
                }
                // if the request is slow, log it.
                long requestTimeMs = SystemClock.elapsedRealtime() - requestStart;
                NetworkUtils.logSlowRequests(requestTimeMs, request, responseContents, statusCode);

                if (statusCode < 200 || statusCode > 299) {
                    throw new IOException();
                }
                return new NetworkResponse(statusCode, responseContents, false,
                        SystemClock.elapsedRealtime() - requestStart, responseHeaders);

            } catch (IOException e) {
                NetworkUtils.attemptRetryOnException(request, NetworkUtils.buildNetworkError(request, e,
                        requestStart, response, responseContents));
            }
        }
    }
}
