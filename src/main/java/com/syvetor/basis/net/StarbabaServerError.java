/*
 * VolleyError subtype for business errors from the server, with an optional message.
 */
package com.syvetor.basis.net;

import com.android.volley.VolleyError;

/**
 * 服务端返回的业务错误，message 可直接提示给用户
 */
public class StarbabaServerError extends VolleyError {

    public StarbabaServerError() {
    }

    public StarbabaServerError(String message) {
        super(message);
    }
}
