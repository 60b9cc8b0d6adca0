/*
 * Callback contract for handing a Volley request's result to a consumer: a Response2, a
 * VolleyError, or a response together with a Runnable for follow-up work.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * 分发数据体到消费者
 */
public interface ResponseDeliveryListener {
    void onResponse(Request<?> responsible, Response2<?> responseDelivery);

    void onError(Request<?> responsible, VolleyError volleyError);

    void onPostProcess(Request<?> responsible, Response2<?> responseDelivery, Runnable runnable);
}
