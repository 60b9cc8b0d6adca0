/*
 * Holds a response with a status code, headers and a body kept either as a byte array or as an
 * input stream, never both. openStream returns the stored stream if present, otherwise wraps the
 * bytes in a new ByteArrayInputStream, otherwise null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class StreamPayload {
    private final int code;
    private final List<HttpHeader> headers;
    private final int contentLength;
    @Nullable
    private final byte[] bytes;
    @Nullable
    private final InputStream stream;

    /**
     * Makes a bodiless payload whose contentLength is -1.
     */
    public StreamPayload(int code, List<HttpHeader> headers) {
        this(code, headers, -1, null);
    }

    @Nullable
    public final byte[] getBytes() {
        return this.bytes;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getContentLength() {
        return this.contentLength;
    }

    public final List<HttpHeader> getHeaders() {
        // Returns a read-only view; changes to the list given to the constructor still show
        // through it.
        return Collections.unmodifiableList(this.headers);
    }

    @Nullable
    public final InputStream openStream() {
        InputStream stream = this.stream;
        // A stored stream is returned itself, so a second call gets the same, possibly already
        // read stream, while bytes give a new stream from position zero on each call.
        if (stream != null) {
            return stream;
        }
        byte[] data = this.bytes;
        if (data != null) {
            return new ByteArrayInputStream(data);
        }
        return null;
    }

    public StreamPayload(int code, List<HttpHeader> headers, int contentLength, InputStream stream) {
        this.code = code;
        this.headers = headers;
        this.contentLength = contentLength;
        this.stream = stream;
        this.bytes = null;
    }

    public StreamPayload(int code, List<HttpHeader> headers, byte[] data) {
        this.code = code;
        this.headers = headers;
        // contentLength comes from the array, so a null array throws here.
        this.contentLength = data.length;
        this.bytes = data;
        this.stream = null;
    }
}
