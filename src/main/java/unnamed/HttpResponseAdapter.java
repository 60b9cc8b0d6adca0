package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

/**
 * {@link HttpStack} that builds an Apache {@link HttpResponse} from the
 * {@link StreamPayload} returned by {@link #fetchResponse}.
 */
public abstract class HttpResponseAdapter implements HttpStack {
	/**
	 * Performs an HTTP request with the given parameters.
	 *
	 * @param request
	 *            the request to perform
	 * @param additionalHeaders
	 *            additional headers to be sent together with
	 *            {@link Request#getHeaders()}
	 * @return the response payload
	 */
	public abstract StreamPayload fetchResponse(Request<?> request, Map<String, String> additionalHeaders)
			throws IOException, AuthFailureError;

	/**
	 * Performs an HTTP request with the given parameters and wraps the result
	 * in an {@link HttpResponse}.
	 *
	 * @param request
	 *            the request to perform
	 * @param additionalHeaders
	 *            additional headers to be sent together with
	 *            {@link Request#getHeaders()}
	 * @return the HTTP response
	 */
	@Override
	@Deprecated
	public final HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
			throws IOException, AuthFailureError {
		final StreamPayload payload = fetchResponse(request, additionalHeaders);
		// Initialize HttpResponse with data from the payload.
		final ProtocolVersion protocolVersion = new ProtocolVersion("HTTP", 1, 1);
		final BasicStatusLine statusLine = new BasicStatusLine(protocolVersion, payload.getCode(), // returned code
				""
		);
		final HttpResponse response = new BasicHttpResponse(statusLine);
		// Add headers.
		List<Header> headers = new ArrayList<Header>();
		for (final HttpHeader header : payload.getHeaders()) {
			headers.add(new BasicHeader(header.getName(), header.getValue()));
		}
		response.setHeaders(headers.toArray(new Header[0]));
		// Add body if exists.
		final InputStream inputStream = payload.openStream();
		if (inputStream != null) {
			final BasicHttpEntity entity = new BasicHttpEntity();
			entity.setContent(inputStream);
			entity.setContentLength(payload.getContentLength());
			response.setEntity(entity);
		}
		return response;
	}
}
