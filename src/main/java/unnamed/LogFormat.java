/*
 * Formats and writes a log line by building the tag from a fixed base tag plus the caller's tag.
 * It adds the thread name if enabled, then a slice of the stack frames above the log call, then
 * the message, and sends the text to the Android log. Settings come from Builder and are fixed
 * once built.
 */
package unnamed;

import android.util.Log;

/**
 * Log line format of the log adapters: a fixed tag, optionally the thread name and the calling methods, then the message.
 */
public class LogFormat implements LogWriter {
    private final boolean threadInfo;
    private final int stackDeep;
    private final int stackSize;
    private final String tag;

    private LogFormat(Builder builder) {
        this.threadInfo = builder.threadInfo;
        this.stackDeep = builder.stackDeep;
        this.stackSize = builder.stackSize;
        this.tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void log(int level, String tag, String message) {
        // A null tag, or one equal to the base tag, gives just the base tag; otherwise the two are
        // joined, so base "App" and tag "Net" give "App-Net".
        String logTag = tag == null || tag.equals(this.tag) ? this.tag : this.tag + "-" + tag;
        StringBuilder text = new StringBuilder();
        if (threadInfo) {
            text.append("Thread: ").append(Thread.currentThread().getName()).append('\n');
        }
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        int first = 0;
        // Finds the first frame of this class, which is log itself; if none is found, first
        // reaches trace.length and no frames are printed.
        while (first < trace.length && !LogFormat.class.getName().equals(trace[first].getClassName())) {
            first++;
        }
        // Steps past log itself and then stackSize more frames: with log at index 2 and stackSize
        // 1, printing starts at index 4, and with stackDeep 2 it prints frames 4 and 5 if they
        // exist.
        first += 1 + stackSize;
        for (int i = first; i < first + stackDeep && i < trace.length; i++) {
            text.append(trace[i]).append('\n');
        }
        text.append(message);
        Log.println(level, logTag, text.toString());
    }

    /**
     * The defaults are: thread name shown, two caller frames printed, none skipped, and AppLog.TAG
     * as the base tag.
     */
    public static class Builder {
        private boolean threadInfo = true;
        private int stackDeep = 2;
        private int stackSize = 0;
        private String tag = AppLog.TAG;

        public Builder setThreadInfo(boolean threadInfo) {
            this.threadInfo = threadInfo;
            return this;
        }

        /** how many calling methods to print */
        public Builder setStackDeep(int stackDeep) {
            this.stackDeep = stackDeep;
            return this;
        }

        /** how many stack frames to skip before the first printed one */
        public Builder setStackSize(int stackSize) {
            this.stackSize = stackSize;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogFormat build() {
            return new LogFormat(this);
        }
    }
}
