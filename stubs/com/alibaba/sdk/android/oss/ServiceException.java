// Stand-in for the Aliyun OSS SDK's ServiceException (no registry here serves the SDK): the server refused the
// request with this HTTP status and body.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    private final int statusCode;

    public ServiceException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
