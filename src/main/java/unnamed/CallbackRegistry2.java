/*
 * Logs a per-URL timeline of network-call phases. Each notify method stamps one named phase with
 * the milliseconds since that URL's first stamp. notifyPause (callEnd) or notifyStart (callFailed)
 * logs the line and removes the timeline. Concurrent calls to the same URL share one timeline.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Times the phases of each network call by its URL. Every phase is stamped with the milliseconds
 * since the call's first event; when the call ends or fails, its timeline is logged and dropped.
 */
public final class CallbackRegistry2 {
    private static final String TAG = CallbackRegistry2.class.getSimpleName();
    /**
     * Keyed by URL; an entry stays until an ending event arrives for that URL.
     */
    private static final Map<String, Timeline> TIMELINES = new ConcurrentHashMap<>();

    private CallbackRegistry2() {
    }

    private static final class Timeline {
        /**
         * elapsedRealtime is monotonic, so wall-clock changes do not distort the offsets.
         */
        final long startMs = SystemClock.elapsedRealtime();
        final StringBuilder phases = new StringBuilder();

        /**
         * Synchronized because phases for one URL can arrive from several threads.
         */
        synchronized void add(String phase) {
            // For example, a phase 120 ms after the first stamp adds "dnsStart=120ms "; the first
            // phase itself reads 0ms or close to it.
            phases.append(phase).append('=').append(SystemClock.elapsedRealtime() - startMs).append("ms ");
        }
    }

    private static void record(String url, String phase) {
        // A null URL is ignored: no timeline is created or logged.
        if (url == null) {
            return;
        }
        Timeline timeline = TIMELINES.get(url);
        if (timeline == null) {
            timeline = new Timeline();
            // putIfAbsent settles a race: if another thread stored a timeline first, that one is
            // used, so no phase is lost.
            Timeline existing = TIMELINES.putIfAbsent(url, timeline);
            if (existing != null) {
                timeline = existing;
            }
        }
        timeline.add(phase);
    }

    private static void finish(String url, String phase) {
        // Recording first means an end event with no earlier phase still logs a line with one
        // entry.
        record(url, phase);
        Timeline timeline = url == null ? null : TIMELINES.remove(url);
        if (timeline != null) {
            Log.d(TAG, url + " " + timeline.phases);
        }
    }

    public static void notifySkip(String url) {
        record(url, "callStart");
    }

    public static void notifyPause(String url) {
        finish(url, "callEnd");
    }

    public static void notifyStart(String url) {
        finish(url, "callFailed");
    }

    public static void notifyResume(String url) {
        record(url, "dnsStart");
    }

    public static void notifyExpose(String url) {
        record(url, "dnsEnd");
    }

    public static void notifyLoad(String url) {
        record(url, "connectStart");
    }

    public static void notifyShow(String url) {
        record(url, "secureConnectStart");
    }

    public static void notifyError(String url) {
        record(url, "secureConnectEnd");
    }

    public static void notifyDismiss(String url) {
        record(url, "connectEnd");
    }

    public static void notifyClose(String url) {
        record(url, "requestHeadersStart");
    }

    public static void notifyFinish(String url) {
        record(url, "requestHeadersEnd");
    }

    public static void notifyReward(String url) {
        record(url, "requestBodyStart");
    }

    public static void notifyEnd(String url) {
        record(url, "requestBodyEnd");
    }

    public static void notifyFail(String url) {
        record(url, "responseHeadersStart");
    }

    public static void notifyReady(String url) {
        record(url, "responseHeadersEnd");
    }

    public static void notifyClick(String url) {
        record(url, "responseBodyStart");
    }

    public static void notifyComplete(String url) {
        record(url, "responseBodyEnd");
    }
}
