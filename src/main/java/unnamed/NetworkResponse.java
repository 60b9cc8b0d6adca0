package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Data and headers of a network response.
 */
public class NetworkResponse {
    /**
     * Creates a new network response.
     *
     * @param statusCode the HTTP status code
     * @param data Response body
     * @param headers Headers returned with this response, or null for none
     * @param notModified True if the server returned a 304 (Not Modified)
     * @param networkTimeMs Round-trip network time to receive network response
     * @deprecated Use {@link #NetworkResponse(int, byte[], boolean, long, List)} instead.
     */
    @Deprecated
    public NetworkResponse(
            int statusCode,
            byte[] data,
            @Nullable Map<String, String> headers,
            boolean notModified,
            long networkTimeMs) {
        this(statusCode, data, headers, toHeaderList(headers), notModified, networkTimeMs);
    }

    @Nullable
    private static Map<String, String> toHeaderMap(@Nullable List<HttpHeader> allHeaders) {
        if (allHeaders == null) {
            return null;
        }
        if (allHeaders.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        for (HttpHeader header : allHeaders) {
            headers.put(header.getName(), header.getValue());
        }
        return headers;
    }

    @Nullable
    private static List<HttpHeader> toHeaderList(@Nullable Map<String, String> headerMap) {
        if (headerMap == null) {
            return null;
        }
        if (headerMap.isEmpty()) {
            return Collections.emptyList();
        }
        List<HttpHeader> headerList = new ArrayList<HttpHeader>(headerMap.size());
        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
            headerList.add(new HttpHeader(entry.getKey(), entry.getValue()));
        }
        return headerList;
    }

    /**
     * Creates a new network response.
     *
     * @param statusCode the HTTP status code
     * @param data Response body
     * @param notModified True if the server returned a 304 (Not Modified)
     * @param networkTimeMs Round-trip network time to receive network response
     * @param allHeaders All headers returned with this response, or null for none
     */
    public NetworkResponse(
            int statusCode,
            byte[] data,
            boolean notModified,
            long networkTimeMs,
            @Nullable List<HttpHeader> allHeaders) {
        this(
                statusCode,
                data,
                toHeaderMap(allHeaders),
                allHeaders,
                notModified,
                networkTimeMs);
    }

    /**
     * Creates a new network response.
     *
     * @param statusCode the HTTP status code
     * @param data Response body
     * @param headers Headers returned with this response, or null for none
     * @param notModified True if the server returned a 304 (Not Modified)
     * @deprecated Use {@link #NetworkResponse(int, byte[], boolean, long, List)} instead.
     */
    @Deprecated
    public NetworkResponse(
            int statusCode,
            byte[] data,
            @Nullable Map<String, String> headers,
            boolean notModified) {
        this(statusCode, data, headers, notModified, 0);
    }

    /**
     * Creates a new network response from a HTTP 200, with no headers.
     *
     * @param data Response body
     */
    public NetworkResponse(byte[] data) {
        this(200, data, false, 0, Collections.<HttpHeader>emptyList());
    }

    /**
     * Creates a new network response from a HTTP 200. The headers are backed by the given map.
     *
     * @param data Response body
     * @param headers Headers returned with this response, or null for none
     * @deprecated Use {@link #NetworkResponse(int, byte[], boolean, long, List)} instead.
     */
    @Deprecated
    public NetworkResponse(byte[] data, @Nullable Map<String, String> headers) {
        this(200, data, headers, false, 0);
    }

    /**
     * Construct a {@link NetworkResponse} with <b>all of</b> the parameters available.
     */
    private NetworkResponse(
            int statusCode,
            byte[] data,
            @Nullable Map<String, String> headers,
            @Nullable List<HttpHeader> allHeaders,
            boolean notModified,
            long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        if (allHeaders == null) {
            this.allHeaders = null;
        } else {
            this.allHeaders = Collections.unmodifiableList(allHeaders);
        }
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }

    /** The HTTP status code. */
    public final int statusCode;

    /** Raw data from this response. */
    public final byte[] data;

    /**
     * Response headers.
     *
     * A convenience projection of {@link #allHeaders} that may not always include all available
     * headers.
     *
     * This map is {@code null} only if no headers where specified at construction time.
     *
     * {@code headers} may drop duplicate entries and may thus be incomplete.
     */
    @Nullable public final Map<String, String> headers;

    /**
     * List of the response headers, in the order they were received.
     *
     * @see #headers
     */
    @Nullable public final List<HttpHeader> allHeaders;

    /** True if the server returned a 304 (Not Modified). */
    public final boolean notModified;

    /** Network roundtrip time in milliseconds. */
    public final long networkTimeMs;
}
