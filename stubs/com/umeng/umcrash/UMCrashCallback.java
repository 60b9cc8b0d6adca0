// Stand-in for the Umeng crash SDK's UMCrashCallback (no registry here serves it): extra text for a crash report.
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
