// Stand-in for the SensorsData SDK's ScreenAutoTracker interface (no registry here serves the SDK).
package com.sensorsdata.analytics.android.sdk;

public interface ScreenAutoTracker {
    String getScreenUrl();
}
