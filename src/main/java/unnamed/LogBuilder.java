/*
 * Fluent builder that fills one LogRecord; each append call changes that record and returns the
 * same builder so calls can be chained.
 */
package unnamed;

import java.util.List;

public class LogBuilder {

    private final LogRecord entry;

    /**
     * Stamps the record with the creation time; a later appendTimestamp call overwrites it.
     */
    public LogBuilder() {
        entry = new LogRecord();
        appendTimestamp(System.currentTimeMillis());
    }

    public LogBuilder appendString(String label) {
        entry.appendString(label);
        return this;
    }

    /**
     * Returns the builder's own record, so appends made after this call still change it.
     */
    public LogRecord getLogger() {
        return entry;
    }

    public LogBuilder appendMessage(String message) {
        entry.appendMessage(message);
        return this;
    }

    /**
     * Sets rather than adds, so the last level given wins.
     */
    public LogBuilder appendLevel(int level) {
        entry.setLevel(level);
        return this;
    }

    public LogBuilder appendTimestamp(long timestamp) {
        entry.setTimestamp(timestamp);
        return this;
    }

    public LogBuilder appendThrowable(Throwable tr) {
        entry.setThrowable(tr);
        return this;
    }

    public LogBuilder appendTags(List<String> tags) {
        entry.setTags(tags);
        return this;
    }

    public LogBuilder appendPriority(int priority) {
        entry.setPriority(priority);
        return this;
    }

    public LogBuilder appendTag(String tag) {
        entry.appendTag(tag);
        return this;
    }
}
