// Stand-in for the ByteDance AppLog SDK's ViewExposureManager (no registry here serves the SDK); the app only
// hands it on.
package com.bytedance.applog.exposure;

public class ViewExposureManager {
}
