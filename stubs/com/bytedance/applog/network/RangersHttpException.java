// Stand-in for the ByteDance AppLog SDK's RangersHttpException (no registry here serves the SDK).
package com.bytedance.applog.network;

public class RangersHttpException extends Exception {
}
