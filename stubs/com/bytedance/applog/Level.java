// Stand-in for the ByteDance AppLog SDK's log Level type (no registry here serves the SDK); the app only passes it on.
package com.bytedance.applog;

public enum Level {
}
