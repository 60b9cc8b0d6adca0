// Stand-in for the Aliyun OSS SDK's ClientException (no registry here serves the SDK): the request did not reach
// the server or its answer could not be read.
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
