/*
 * Volley error for a failed server result. It carries HTTP status, business error code and raw
 * response, and its message can be replaced after construction.
 */
package com.syvetor.basis.net;

/**
 * 服务端返回的结果不是成功时的错误：http 状态、业务错误码与原始响应
 */
public class CommonServerError extends StarbabaServerError {

    private int status;
    private int errorCode;
    private String response;
    /**
     * Separate from the superclass message; stays null until setMessage is called.
     */
    private String message;

    public CommonServerError() {
    }

    public CommonServerError(String message) {
        super(message);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        // Falls back to the constructor message: new CommonServerError("a") reads "a", and after
        // setMessage("b") reads "b".
        return message != null ? message : super.getMessage();
    }
}
