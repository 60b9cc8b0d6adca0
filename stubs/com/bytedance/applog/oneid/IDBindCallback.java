// Stand-in for the ByteDance AppLog SDK's IDBindCallback (no registry here serves the SDK).
package com.bytedance.applog.oneid;

public interface IDBindCallback {
    void onFail(int code, String message);
}
