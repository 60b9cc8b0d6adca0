// Stand-in for the update plugin's HttpException (org.lzh.framework.updatepluginlib), which no registry here
// serves: an HTTP answer outside 2xx, with its status code.
package org.lzh.framework.updatepluginlib.impl;

public class HttpException extends RuntimeException {
    private final int code;

    public HttpException(int code, String errorMsg) {
        super(errorMsg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
