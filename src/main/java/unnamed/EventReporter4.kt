package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject

/**
 * Utility class for reporting various types of events to analytics
 */
object EventReporter4 {
    private val launchSent = AtomicBoolean(false)
    private val pauseSent = AtomicBoolean(false)
    private val errorSent = AtomicBoolean(false)
    private val crashSent = AtomicBoolean(false)

    /**
     * Builds a standard event JSON object
     * @param eventData The data to include in the event
     * @param eventCode Code representing the event type
     * @return JSONObject containing the event data
     */
    private fun buildEvent(eventData: String, eventCode: Int): JSONObject {
        val event = JSONObject()
        try {
            event.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventData)
            event.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventCode)
            event.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), LaunchStatTracker.isLaunchFromDesktop())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return event
    }

    /**
     * Reports a session event
     * @param sessionId The session identifier
     * @param flagA First flag indicator
     * @param flagB Second flag indicator
     * @param flagC Third flag indicator
     */
    fun reportSession(sessionId: Int, flagA: Boolean, flagB: Boolean, flagC: Boolean) {
        val eventData = sessionId.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + flagA + "_" + flagB + "_" + flagC
        val event = buildEvent(eventData, 6)
        AnalyticsHelper.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
    }

    /**
     * Reports an error event (only the first call is reported)
     * @param errorMessage Description of the error
     */
    fun reportError(errorMessage: String) {
        if (errorSent.compareAndSet(false, true)) {
            val event = buildEvent(errorMessage, 3)
            AnalyticsHelper.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
        }
    }

    /**
     * Reports a warning event (only the first call is reported)
     * @param warningMessage Description of the warning
     */
    fun reportWarning(warningMessage: String) {
        if (pauseSent.compareAndSet(false, true)) {
            val event = buildEvent(warningMessage, 2)
            AnalyticsHelper.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
        }
    }

    /**
     * Reports a progress event
     * @param progressPercent Progress percentage
     * @param isPremium Selects which of two suffixes is appended
     */
    fun reportProgress(progressPercent: Int, isPremium: Boolean) {
        val eventData = progressPercent.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + 
                (if (isPremium) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val event = buildEvent(eventData, 4)
        AnalyticsHelper.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
    }

    /**
     * Reports a launch event (only the first call is reported)
     */
    fun reportLaunch() {
        if (launchSent.compareAndSet(false, true)) {
            val event = buildEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
            AnalyticsHelper.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
        }
    }

    /**
     * Reports a percentage-based event
     * @param percentValue The percentage value to report
     */
    fun reportPercent(percentValue: Int) {
        val event = buildEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + percentValue, 5)
        AnalyticsHelper.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
    }
}
