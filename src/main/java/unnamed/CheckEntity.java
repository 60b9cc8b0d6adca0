/*
 * Describes one update-check request as a mutable object whose setters return it, so calls can be
 * chained. The method starts as GET, params and headers start as empty HashMaps, and url stays
 * null until it is set.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 更新检查请求：地址、方法、参数与请求头。
 */
public class CheckEntity {
    private String method = "GET";
    private String url;
    private Map<String, String> params = new HashMap<>();
    private Map<String, String> headers = new HashMap<>();

    public String getMethod() {
        return method;
    }

    public CheckEntity setMethod(String method) {
        this.method = method;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public CheckEntity setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Returns the live map, so entries put into it go straight into the request; setParams swaps
     * in a different map instead.
     */
    public Map<String, String> getParams() {
        return params;
    }

    public CheckEntity setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public CheckEntity setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }
}
