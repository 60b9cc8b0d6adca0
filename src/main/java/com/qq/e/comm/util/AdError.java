package com.qq.e.comm.util;

public class AdError {
    private int lli1I;
    private String LI1ILI111I;

    public AdError() {
    }

    public AdError(int errorCode, String errorMsg) {
        this.lli1I = errorCode;
        this.LI1ILI111I = errorMsg;
    }

    public int getErrorCode() {
        return this.lli1I;
    }

    public String getErrorMsg() {
        return this.LI1ILI111I;
    }
}
