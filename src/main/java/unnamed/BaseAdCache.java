/*
 * Base for ad caches that owns a Volley request queue built on the application context. Subclasses
 * supply the tag their requests use, and release drops both references, so later cancelAll calls
 * do nothing.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * 持有 Volley 请求队列的抽象基类
 */
public abstract class BaseAdCache {

    public RequestQueue requestQueue;
    public Context mContext;

    /**
     * Keeps the application context rather than the caller's, so the queue does not hold on to an
     * activity.
     */
    public BaseAdCache(Context context) {
        this.mContext = context.getApplicationContext();
        requestQueue = Volley.newRequestQueue(mContext);
    }

    public void release() {
        if (requestQueue != null) {
            requestQueue = null;
        }
        mContext = null;
    }

    public String getRequestTag() {
        return requestTagName();
    }

    public void cancelAll(Object obj) {
        if (requestQueue != null) {
            requestQueue.cancelAll(obj);
        }
    }

    /**
     * @return 请求标签
     */
    public abstract String requestTagName();
}
