/*
 * Wraps an HttpStack so its Apache HttpResponse results become StreamPayload objects.
 * fetchResponse runs the request, copies the status code and each header into HttpHeader entries,
 * and passes on the entity's content stream and length. A connect timeout is rethrown as
 * SocketTimeoutException. A response without an entity yields a payload holding only the status
 * and headers.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectTimeoutException;

public class HttpClientStack extends HttpResponseAdapter {
    private final HttpStack httpClient;

    public HttpClientStack(HttpStack httpStack) {
        this.httpClient = httpStack;
    }

    @Override
    public StreamPayload fetchResponse(Request<?> request, Map<String, String> map) throws IOException, AuthFailureError {
        HttpResponse response;
        try {
            response = this.httpClient.performRequest(request, map);
        } catch (ConnectTimeoutException e) {
            // Converted to java.net.SocketTimeoutException, keeping only the message and not the
            // original cause.
            throw new SocketTimeoutException(e.getMessage());
        }
        int statusCode = response.getStatusLine().getStatusCode();
        Header[] allHeaders = response.getAllHeaders();
        List<HttpHeader> arrayList = new ArrayList<>(allHeaders.length);
        for (Header header : allHeaders) {
            arrayList.add(new HttpHeader(header.getName(), header.getValue()));
        }
        if (response.getEntity() == null) {
            return new StreamPayload(statusCode, arrayList);
        }
        long contentLength = response.getEntity().getContentLength();
        // Rejects lengths that do not survive a round trip through int; the unknown length -1
        // passes. Example: 3,000,000,000 cast to int changes value, so IOException is thrown.
        if (((long) ((int) contentLength)) == contentLength) {
            return new StreamPayload(statusCode, arrayList, (int) response.getEntity().getContentLength(), response.getEntity().getContent());
        }
        throw new IOException("Response too large: " + contentLength);
    }
}
