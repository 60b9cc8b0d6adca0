/*
 * Three ways of telling the user about a crash: silently, by notification, or by toast.
 */
package com.syvetor.basis.crashreport;

/**
 * 崩溃时如何告知用户
 */
public enum ReportingInteractionMode {
    SILENT, NOTIFICATION, TOAST
}
