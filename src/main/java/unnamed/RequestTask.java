/*
 * Runnable wrapping a Volley request, ordered by delegating to that request's compareTo.
 */
package unnamed;

import com.android.volley.Request;

/**
 * 请求任务.
 * 
 * 按所包含请求的顺序进行比较.
 *
 * @param <T> 请求任务包含的请求实例.
 */
public abstract class RequestTask<T> implements Runnable {
	public final Request<T> request;

	public RequestTask(Request<T> request) {
		this.request = request;
	}

	@SuppressWarnings("unchecked")
	public int compareTo(RequestTask<?> other) {
		// The unchecked cast lets requests with differing result types be compared.
		return this.request.compareTo((Request<T>) other.request);
	}
}
