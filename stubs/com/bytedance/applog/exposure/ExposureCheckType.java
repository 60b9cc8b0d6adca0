// Stand-in for the ByteDance AppLog SDK's ExposureCheckType (no registry here serves the SDK).
package com.bytedance.applog.exposure;

public enum ExposureCheckType {
    THROTTLE
}
