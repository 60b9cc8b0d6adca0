package com.talratra.guang.base.net;

import com.android.volley.VolleyError;

/**
 * Error answered by the server itself: the answer arrived, but its status code is not the success code.
 */
public class YGServerError extends VolleyError {
    private int errorCode;
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
