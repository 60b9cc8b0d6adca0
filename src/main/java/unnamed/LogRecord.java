/*
 * Carries one log entry, made through Builder, which stamps the creation time in build().
 * Afterwards level, priority, time, throwable and tags can be reset, and tag and message can be
 * extended by appending. Builder fills one record and build() returns that same object, so calling
 * build() again re-stamps it, and later builder calls change it.
 */
package unnamed;

import java.util.List;

/**
 * One log entry: level, type or code, tag, message, tags, thread, time and the throwable, if any.
 */
public class LogRecord {
    private String appId;
    private int level;
    private int type;
    private int code;
    private int priority;
    private long timestamp;
    private String threadName;
    private Throwable throwable;
    private List<String> tags;
    private String tag;
    private String message;

    public static Builder builder() {
        return new Builder();
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }

    public void appendTag(String tag) {
        // Concatenates with no separator, so tag "a" then "b" gives "ab"; while the current tag is
        // null, the appended text simply becomes the tag.
        this.tag = this.tag == null ? tag : this.tag + tag;
    }

    public void appendMessage(String message) {
        // Follows the same rule as appendTag; appendString also ends up here.
        this.message = this.message == null ? message : this.message + message;
    }

    public void appendString(String text) {
        appendMessage(text);
    }

    public static class Builder {
        private final LogRecord record = new LogRecord();

        public Builder appId(String appId) {
            record.appId = appId;
            return this;
        }

        public Builder level(int level) {
            record.level = level;
            return this;
        }

        public Builder type(int type) {
            record.type = type;
            return this;
        }

        public Builder code(int code) {
            record.code = code;
            return this;
        }

        public Builder threadName(String threadName) {
            record.threadName = threadName;
            return this;
        }

        public Builder throwable(Throwable throwable) {
            record.throwable = throwable;
            return this;
        }

        public Builder tags(List<String> tags) {
            record.tags = tags;
            return this;
        }

        public Builder message(String message) {
            record.message = message;
            return this;
        }

        public LogRecord build() {
            // The time is taken when build() runs, not when the builder is created.
            record.timestamp = System.currentTimeMillis();
            return record;
        }
    }
}
