/*
 * Contract for statistics: init with the Application, tracking named events with JSON properties,
 * and reporting usage time.
 */
package com.syvetor.basis.componentprovider;

import android.app.Application;
import com.android.volley.Response;
import java.util.Map;
import org.json.JSONObject;

/**
 * 统计（由 ComponentManager 提供）
 */
public interface IStatComponent {

    void init(Application application);

    void trackEvent(String event, JSONObject properties);

    /**
     * Volley listeners receive the outcome, the success one as a String body.
     */
    void reportUsedTime(boolean today, int seconds, Map<String, String> params, Response.Listener<String> listener, Response.ErrorListener errorListener);
}
