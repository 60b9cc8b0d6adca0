/*
 * Sends JSON payloads to an endpoint chosen by the subclass, and routes logged events through a
 * shared EventBatcher. logEvent and flush hand work to the batcher, which is constructed with this
 * tracker. onJsonReceived turns a JSON object into a plain request with one retry and debug
 * logging of the outcome. Every request built through createRequest also passes any cached
 * response to the batcher's submit.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;
import com.android.volley.Response;

public abstract class AbstractTracker extends BaseApiClient implements
        JsonCallback, EventLogger {
	
	/**
	 * One batcher per tracker, shared by logged, flushed and cached events alike.
	 */
	private final EventBatcher delegate = new EventBatcher(this);

	public AbstractTracker(Context ctx) {
		super(ctx);
	}

	@Override
	public void onJsonReceived(JSONObject j) {
		// Starts from createRequest so the cached-response hook is kept, and uses the endpoint as
		// the request tag.
		createRequest()
			.setTag(getEndpoint())
			.setBody(j)
			.setRetries(1)
			.setResponseListener(new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject response) {
					Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
							StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			})
			.setErrorListener(new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
									StringDecoder.decode(new byte[]{}, new byte[]{})
									+ error.getMessage());
				}
				
				
			}).build().sendPlain();
	}
	
	@Override
	public final String getTag() {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void flush() {
		delegate.flush();
	}
	
	public abstract String getEndpoint();
	
	public final AdJsonRequest.RequestBuilder createRequest() {
		return new AdJsonRequest.RequestBuilder(context)
			.setCachedListener(new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject response) {
					delegate.submit(response);
				}
			});
	}

	@Override
	public final void logEvent(String clientId, JSONObject data) {
		delegate.logEvent(clientId, data);
	}
}
