// Stand-in for the SensorsData SDK's SAConfigOptions (no registry here serves the SDK): keeps the options it is given.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    private final String serverUrl;
    private int autoTrackEventType;
    private boolean logEnabled;
    private boolean dataCollectEnabled = true;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        this.autoTrackEventType = eventType;
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        this.logEnabled = enable;
        return this;
    }

    public SAConfigOptions disableDataCollect() {
        this.dataCollectEnabled = false;
        return this;
    }

    boolean isDataCollectEnabled() {
        return dataCollectEnabled;
    }
}
