/*
 * Runs a Volley request and returns its raw network response, or throws VolleyError.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * 网络请求管理
 */
public interface RequestPerformer {

    NetworkResponse performRequest(Request<?> request) throws VolleyError;
}
