/*
 * Formats log messages and sends them to the adapters registered through addAdapter. Every level
 * method goes through the private log, which uses up the thread's one-shot tag and applies
 * String.format. It then calls the public log, which appends any throwable's stack trace and hands
 * the text to each adapter whose validate accepts the priority and tag. json and xml pretty-print
 * their input and log it at debug level, or log an error if it cannot be parsed.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * The printer behind Logger3: formats the message and hands it to every adapter that accepts its level.
 */
public class DefaultLogPrinter implements LogPrinter2 {
    private static final int JSON_INDENT = 2;

    /**
     * Per-thread pending tag: tag() sets it and the next log call on that thread removes it, so it
     * applies to one message only.
     */
    private final ThreadLocal<String> localTag = new ThreadLocal<>();
    private final List<ResultListener4> adapters = new ArrayList<>();

    @Override
    public LogPrinter2 tag(@Nullable String tag) {
        // tag(null) leaves any pending tag in place.
        if (tag != null) {
            localTag.set(tag);
        }
        return this;
    }

    @Override
    public void json(@Nullable String json) {
        if (json == null || json.trim().isEmpty()) {
            debug("Empty/Null json content");
            return;
        }
        try {
            // Only the first character after trimming decides: objects and arrays are printed
            // again with a two-space indent, and anything else is logged as an error.
            String text = json.trim();
            if (text.startsWith("{")) {
                debug(new JSONObject(text).toString(JSON_INDENT));
                return;
            }
            if (text.startsWith("[")) {
                debug(new JSONArray(text).toString(JSON_INDENT));
                return;
            }
            error("Invalid Json");
        } catch (JSONException e) {
            error("Invalid Json");
        }
    }

    @Override
    public void xml(@Nullable String xml) {
        if (xml == null || xml.trim().isEmpty()) {
            debug("Empty/Null xml content");
            return;
        }
        try {
            Source xmlInput = new StreamSource(new StringReader(xml));
            StreamResult xmlOutput = new StreamResult(new StringWriter());
            // An identity transformer with INDENT set writes the XML out again with indentation;
            // malformed input raises a TransformerException.
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(xmlInput, xmlOutput);
            debug(xmlOutput.getWriter().toString());
        } catch (TransformerException e) {
            error("Invalid xml");
        }
    }

    @Override
    public void verbose(@NonNull String message, @Nullable Object... args) {
        log(Logger3.VERBOSE, null, message, args);
    }

    @Override
    public void info(@NonNull String message, @Nullable Object... args) {
        log(Logger3.INFO, null, message, args);
    }

    @Override
    public void debug(@NonNull String message, @Nullable Object... args) {
        log(Logger3.DEBUG, null, message, args);
    }

    @Override
    public void warn(@NonNull String message, @Nullable Object... args) {
        log(Logger3.WARN, null, message, args);
    }

    @Override
    public void error(@NonNull String message, @Nullable Object... args) {
        log(Logger3.ERROR, null, message, args);
    }

    @Override
    public void assertion(@NonNull String message, @Nullable Object... args) {
        log(Logger3.ASSERT, null, message, args);
    }

    @Override
    public void logError(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        log(Logger3.ERROR, throwable, message, args);
    }

    @Override
    public void addAdapter(@NonNull ResultListener4 adapter) {
        synchronized (adapters) {
            adapters.add(LogAdapters.checkNotNull(adapter));
        }
    }

    @Override
    public void clear() {
        synchronized (adapters) {
            adapters.clear();
        }
    }

    @Override
    public synchronized void log(int priority, @Nullable String tag, @Nullable String message,
                                 @Nullable Throwable throwable) {
        String text = message == null ? "" : message;
        if (throwable != null) {
            // A throwable with no message produces just its stack trace; with a message the text
            // becomes "message : trace".
            text = text.isEmpty() ? android.util.Log.getStackTraceString(throwable)
                    : text + " : " + android.util.Log.getStackTraceString(throwable);
        }
        if (text.isEmpty()) {
            text = "Empty/NULL log message";
        }
        List<ResultListener4> targets;
        synchronized (adapters) {
            // The adapters are copied while holding their lock, so addAdapter or clear called from
            // another thread cannot disturb this loop.
            targets = new ArrayList<>(adapters);
        }
        for (ResultListener4 adapter : targets) {
            if (adapter.validate(priority, tag)) {
                adapter.report(priority, tag, text);
            }
        }
    }

    @Override
    public void d(@Nullable Object value) {
        String text;
        if (value == null) {
            text = "null";
        } else if (value.getClass().isArray()) {
            // Primitive arrays are wrapped, then stripped: int[]{1, 2} becomes [[1, 2]] and then
            // [1, 2].
            text = value instanceof Object[] ? Arrays.deepToString((Object[]) value)
                    : Arrays.deepToString(new Object[]{value}).replaceAll("^\\[|\\]$", "");
        } else {
            text = value.toString();
        }
        // This call goes through the private log, so a pending tag is used and then cleared.
        log(Logger3.DEBUG, null, text);
    }

    private synchronized void log(int priority, @Nullable Throwable throwable, @NonNull String message,
                                  @Nullable Object... args) {
        String tag = localTag.get();
        if (tag != null) {
            localTag.remove();
        }
        // Without args the message is used as is, so a '%' in it needs no escaping.
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        log(priority, tag, text, throwable);
    }
}
