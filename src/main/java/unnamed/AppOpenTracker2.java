/*
 * Tracks how the app is opened and resumed, choosing between the cold-start event pair (loading,
 * resultReady) and the hot-start pair (lastRefreshTime, startTime) on EventTracker.INSTANCE, and
 * keeps a ten-minute session window. One instance, built lazily through InstanceHolder, registers
 * a broadcast receiver whose timestamp in resumeTime decides what onAppBackground does: either
 * clear the stop time or record it for wasStoppedRecently. checkResumeSession reads that stop time
 * before calling handleForeground. Entry changes go through onEntryChanged, which recomputes the
 * cold/hot flag from the component settings and passes the entry to one of five trackEntry
 * variants chosen by user-group checks. markResumeTime, getResumeTime and isSessionValid share
 * sessionStartMillis, which is stored and reloaded through ClockUtil.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.step.utils.UserGroupTestManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AppOpenTracker2 {
    /**
     * Decoded once, when the class is initialized.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 状态管理
    private boolean isColdStart;              // 是否冷启动
    /**
     * Set to a decoded entry by the constructor and initSession, and replaced by onEntryChanged
     * with any entry it is given. handleForeground only fires events when this is empty or equals
     * its own decoded constant.
     */
    private String currentEntry;              // 当前应用入口
    /**
     * Holds elapsedRealtime as set by the receiver, or -1. Any positive value makes the next
     * onAppBackground clear lastStopRealtime instead of recording it. initSession,
     * handleForeground and both paths of onAppBackground reset it to -1.
     */
    private long resumeTime;                  // 收到广播时的系统启动时间
    /**
     * True after construction and after initSession. The next handleForeground clears it whether
     * or not its entry check passed.
     */
    private boolean isFirstLaunch = false;              // 是否首次启动
    
    /**
     * elapsedRealtime of the last background transition, compared by wasStoppedRecently. It is 0
     * before any background call and -1 after a background call that consumed a receiver
     * timestamp.
     */
    private long lastStopRealtime;
    /**
     * Wall-clock milliseconds. -1 means not loaded yet, so getResumeTime reads the stored copy
     * once, while markResumeTime overwrites both the field and the stored copy.
     */
    private long sessionStartMillis = -1L;               // 会话开始时间
    /**
     * Ten minutes in milliseconds, 600,000. isSessionValid compares against the same value written
     * as a literal, so both must change together if the window changes.
     */
    private final long sessionTimeoutMs = 600_000L;
    /**
     * Created and registered on the application context in the constructor, and held for the
     * lifetime of the single instance.
     */
    private BroadcastReceiver actionReceiver;

    /**
     * Static setter used by the anonymous receiver. It returns the value it stored, so the call
     * can stand in an expression.
     */
    public static long setResumeTime(AppOpenTracker2 tracker, long time) {
        tracker.resumeTime = time;
        return time;
    }

    /**
     * Overrides the flag that isColdStartUp reports. The next onEntryChanged recomputes the flag,
     * and so does any handleForeground call that passes its entry check.
     */
    public void setColdStart(boolean coldStartUp) {
        this.isColdStart = coldStartUp;
    }

    /**
     * Holder idiom: the JVM initializes INSTANCE on first access to this class, and class
     * initialization is thread-safe, so the private constructor runs once.
     */
    public static class InstanceHolder {
        private static final AppOpenTracker2 INSTANCE = new AppOpenTracker2();

        private InstanceHolder() {
        }

        public static AppOpenTracker2 getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Runs on the first getInstance call. AppUtils.getApplication() must already be available
     * because the receiver is registered right away. The constructor then sets the default entry,
     * fires the cold pair, and marks both cold start and first launch.
     */
    private AppOpenTracker2() {
        actionReceiver = new BroadcastReceiver() {
    
            private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Name of the string extra whose non-empty value decides whether a resume timestamp is
            // recorded.
            private static final String EXTRA_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reports the broadcast to the analytics auto-track helper first, before the
                // action and extra checks, so the helper sees the broadcast even when the rest of
                // the method does nothing.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // Only the expected action is handled; any other intent stops after the auto-track
                // call.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(intent.getAction())) {
                    String traceLog = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String source = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // getStringExtra gives null when the extra is absent. TextUtils.isEmpty treats
                    // null and "" alike, so both end handling with resumeTime unchanged.
                    String allowTag = intent.getStringExtra(EXTRA_KEY);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + allowTag;
    
                    if (TextUtils.isEmpty(allowTag)) {
                        return;
                    }
                    // With debug settings on, the timestamp is cleared to -1, so the next
                    // onAppBackground takes its recording path. Otherwise elapsedRealtime, in
                    // milliseconds since boot and including deep sleep, is stored. For example
                    // 86,400,000 one day after boot is positive, so the next onAppBackground sets
                    // lastStopRealtime to -1.
                    if (DebugSettings.INSTANCE.isEnabled()) {
                        setResumeTime(AppOpenTracker2.this, -1L);
                    } else {
                        setResumeTime(AppOpenTracker2.this, SystemClock.elapsedRealtime());
                    }
                }
            }
        };
    
        // 注册广播
        IntentFilter filter = new IntentFilter();
        // Registered without a handler, so onReceive runs on the main thread, the same thread the
        // lifecycle-style calls of this class are expected on, since no field is synchronized.
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppUtils.getApplication().registerReceiver(actionReceiver, filter);

        // 初始状态：默认冷启动
        this.currentEntry = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Fires the cold pair, loading then resultReady, the same order the cold branches of
        // handleForeground and the trackEntry variants use.
        EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.isColdStart = true; // 初始为冷启动
        this.isFirstLaunch = true;
    }

    /**
     * Delegates to the holder. The first call anywhere triggers construction, receiver
     * registration and the initial cold-pair events.
     */
    public static AppOpenTracker2 getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Interface fields are implicitly public static final. All thirteen are decoded together when
     * the interface is first initialized.
     */
    public interface EventKeys {
        String KEY_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /* -------------------- 核心事件处理 -------------------- */

    /**
     * 重置为冷启动状态
     */
    public void initSession() {
        String traceLog = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Puts the instance back into its post-construction state and fires the cold pair again.
        // Clearing resumeTime makes the next onAppBackground record a stop time. lastStopRealtime
        // and sessionStartMillis are left untouched, so an open session window survives this
        // reset.
        resumeTime = -1L;
        currentEntry = StringDecoder.decode(new byte[]{}, new byte[]{});
        isFirstLaunch = true;
        isColdStart = true;
        EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + currentEntry;
    }

    /**
     * Only users passing checkTokenEqual get a new session start. The assignment inside the
     * argument updates the in-memory field and stores the same wall-clock value through ClockUtil
     * in one step. For other groups nothing changes, and isSessionValid returns false for them in
     * any case.
     */
    public void markResumeTime() {
        if (UserGroupTestManager.Companion.getInstance().checkTokenEqual()) {
            ClockUtil.putLong58(sessionStartMillis = System.currentTimeMillis());
        }
    }

    /**
     * True only for the checkTokenEqual group with a positive start less than 600,000 ms ago.
     * Example: start 1,000,000 and now 1,300,000 gives 300,000 ms, so valid; now 1,700,000 gives
     * 700,000 ms, so not valid. A start of 0 or below fails the positive check.
     */
    public boolean isSessionValid() {
        boolean isTokenEqual = UserGroupTestManager.Companion.getInstance().checkTokenEqual();
        boolean isSessionValid = false;
        if (isTokenEqual) {
            // getResumeTime returns sessionStartMillis, a wall-clock value, not the resumeTime
            // field, which holds elapsedRealtime. The local name shadows that field.
            long resumeTime = getResumeTime();
            long currentTimeMillis = System.currentTimeMillis();
            long timeoutMillis = (currentTimeMillis - resumeTime);
            isSessionValid = resumeTime > 0 && timeoutMillis < 600000;
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + TimeUtils.millis2String(resumeTime) + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeoutMillis / 1000 + StringDecoder.decode(new byte[]{}, new byte[]{}) + isSessionValid;
        }
        return isSessionValid;
    }

    /**
     * 以固定入口处理入口切换
     */
    public void trackCurrentEntry() {
        String traceLog = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Takes the same path as onEntryChanged with a fixed decoded entry, so it also recomputes
        // the cold/hot flag and picks a variant by user group.
        onEntryChanged(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * newEntry must be non-null, because each variant calls hashCode on it. The cold/hot flag is
     * recomputed from the component settings on every call, replacing whatever setColdStart or
     * handleForeground left.
     */
    public void onEntryChanged(String newEntry) {
        // 检查组件是否已经退出
        if (ComponentManager.Companion.getInstance().getSettings().isEnabled()) {
            // 组件未退出，热启动
            isColdStart = false;
        } else {
            // 组件已退出，冷启动
            isColdStart = true;
        }
        
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + newEntry;
        // Stored before tracking. A later handleForeground then fires events only if this entry is
        // empty or equals its decoded constant.
        this.currentEntry = newEntry;
        // Group checks run in this order and the first true one wins, so a user matching several
        // checks is routed by the earliest. checkTokenLate and checkTokenEqual both lead to
        // trackEntrySecond, and a user matching none goes to trackEntryFirst.
        if (UserGroupTestManager.Companion.getInstance().checkTokenLate()) {
            String logMessage1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + newEntry + StringDecoder.decode(new byte[]{}, new byte[]{}) + isColdStart;
            trackEntrySecond(newEntry, isColdStart);
        } else if (UserGroupTestManager.Companion.getInstance().checkTokenRetry()) {
            String logMessage1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + newEntry + StringDecoder.decode(new byte[]{}, new byte[]{}) + isColdStart;
            trackEntryFourth(newEntry, isColdStart);
        } else if (UserGroupTestManager.Companion.getInstance().checkTokenSecondary()) {
            String logMessage1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + newEntry + StringDecoder.decode(new byte[]{}, new byte[]{}) + isColdStart;
            trackEntryFifth(newEntry, isColdStart);
        } else if (UserGroupTestManager.Companion.getInstance().checkTokenEmpty()) {
            String logMessage1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + newEntry + StringDecoder.decode(new byte[]{}, new byte[]{}) + isColdStart;
            trackEntryThird(newEntry, isColdStart);
        } else if (UserGroupTestManager.Companion.getInstance().checkTokenEqual()) {
            String logMessage1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + newEntry + StringDecoder.decode(new byte[]{}, new byte[]{}) + isColdStart;
            trackEntrySecond(newEntry, isColdStart);
        } else {
            String logMessage1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + newEntry + StringDecoder.decode(new byte[]{}, new byte[]{}) + isColdStart;
            trackEntryFirst(newEntry, isColdStart);
        }
    }

    /**
     * Calls handleForeground only when the last background transition was under one second ago;
     * see wasStoppedRecently for how the values 0 and -1 behave.
     */
    public void checkResumeSession() {
        boolean shouldHandle = wasStoppedRecently();
        if (shouldHandle) {
            handleForeground();
        }
    }

    /**
     * Both values come from elapsedRealtime, so wall-clock changes do not affect the gap. Example:
     * stopped at 50,000 and checked at 50,600 gives 600 ms, true; checked at 51,200 gives 1,200
     * ms, false. With -1 the gap is now + 1, and with the initial 0 it is now, so either is true
     * only within the first second after boot.
     */
    public boolean wasStoppedRecently() {
        long currentElapsedTime = SystemClock.elapsedRealtime();
        // 距 onAppBackground 记录的时间不足1秒
        long elapsedTime = currentElapsedTime - lastStopRealtime;
        return elapsedTime < 1000L;
    }

    /**
     * Returns the last stored flag, which only changes through setColdStart, onEntryChanged,
     * initSession and handleForeground.
     */
    public boolean isColdStartUp() {
        return isColdStart;
    }

    /**
     * Loads the stored session start lazily while the field is -1. If the stored value is itself
     * -1, the read is repeated on every call. markResumeTime sets the field directly, so no load
     * follows it.
     */
    public long getResumeTime() {
        if (sessionStartMillis == -1L) {
            sessionStartMillis = ClockUtil.getLong58();
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + TimeUtils.millis2String(sessionStartMillis);
        }
        return sessionStartMillis;
    }

    /**
     * Fires all four event calls in a fixed order, cold pair first and then hot pair, without
     * reading or changing any field.
     */
    public void trackSessionEvents() {
        EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getCurrentEntry() {
        return currentEntry;
    }

    /**
     * A positive resumeTime means the receiver recorded a timestamp since the last reset. Then the
     * stop time becomes -1, so the following checkResumeSession does not call handleForeground,
     * and the timestamp is consumed. Otherwise the current elapsedRealtime is stored for the
     * one-second check.
     */
    public void onAppBackground() {
        // 记录退到后台的系统启动时间
        if (resumeTime > 0L) {
            lastStopRealtime = -1L;
            resumeTime = -1L;
            return;
        }

        if (resumeTime <= 0L) {
            // Both paths leave resumeTime at -1, so each receiver timestamp affects at most one
            // background transition.
            lastStopRealtime = SystemClock.elapsedRealtime();
            String traceLog = StringDecoder.decode(new byte[]{}, new byte[]{});
            resumeTime = -1L;
        }
    }

    /**
     * Clears resumeTime first, then fires events only when currentEntry is empty or equals a
     * decoded constant, after which currentEntry is set to a decoded entry. A first launch always
     * takes the cold branch regardless of component settings. Later calls choose hot or cold from
     * the same ComponentManager setting that onEntryChanged uses.
     */
    public void handleForeground() {
        String traceLog = StringDecoder.decode(new byte[]{}, new byte[]{});
        resumeTime = -1L;
        // TextUtils.isEmpty also covers a null entry, and equals is called on the decoded constant
        // rather than on currentEntry, so a null entry does not throw here.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(currentEntry) || TextUtils.isEmpty(currentEntry)) {
            currentEntry = StringDecoder.decode(new byte[]{}, new byte[]{});
            String eventName;
            // 首次启动按冷启动处理
            if (isFirstLaunch) {
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                isColdStart = true;
            } else if (ComponentManager.Companion.getInstance().getSettings().isEnabled()) {
                // 热启动
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The hot branch fires lastRefreshTime before the group split, so each group's
                // calls below are added to it.
                EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Late, secondary and equal groups share one startTime call, while retry and empty
                // share another. Any user matching the first set is routed there even if a retry
                // or empty check would also pass.
                if (UserGroupTestManager.Companion.getInstance().checkTokenLate() || 
                    UserGroupTestManager.Companion.getInstance().checkTokenSecondary() || 
                    UserGroupTestManager.Companion.getInstance().checkTokenEqual()) {
                    eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (UserGroupTestManager.Companion.getInstance().checkTokenRetry() || 
                           UserGroupTestManager.Companion.getInstance().checkTokenEmpty()) {
                    eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Users in no listed group get a second lastRefreshTime call here, two in
                    // total for this hot start, followed by startTime.
                    eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Set after the events, so the flag reflects the branch just taken, as the cold
                // branches do.
                isColdStart = false;
            } else {
                // 冷启动
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                isColdStart = true;
            }
        }
        // Placed outside the entry check, so a call with a non-default entry still ends
        // first-launch handling and later calls never take the first-launch branch until
        // initSession.
        isFirstLaunch = false;
    }

    /**
     * Maps the entry to an index with a hash lookup confirmed by equals, then fires events for
     * that index. The entry must be non-null. Indices 0, 1, 6, 7 and 8 fire the cold pair when
     * isColdStart is true and the hot pair otherwise. Indices 2 to 5 fire all four calls whatever
     * the flag, and an unknown entry fires nothing. The parameter shadows the field, so the value
     * passed by onEntryChanged is the one used.
     */
    private void trackEntryFirst(String entry, boolean isColdStart) {
        // 先按入口字符串的哈希定位分支序号
        int index;
        // hashCode only narrows the entry to one candidate, and equals must confirm it, because a
        // different string can share the hash. A hash match with a failed equals gives -1, the
        // same result as no hash match.
        switch (entry.hashCode()) {
            case 133870684:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 2 : -1;
                break;
            case 258476842:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 6 : -1;
                break;
            case 880537638:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 4 : -1;
                break;
            case 880546535:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 3 : -1;
                break;
            case 880853931:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 5 : -1;
                break;
            case 1528148090:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 0 : -1;
                break;
            case 1530146399:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : -1;
                break;
            case 1541894850:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 8 : -1;
                break;
            case 1695101214:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 7 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Example: an entry that equals the candidate under hash 880537638 gets index 4 and falls
        // through with 3 and 5 into the four-call block.
        switch (index) {
            case 0:
                if (isColdStart) {
                    EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 1:
                if (isColdStart) {
                    EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            // Fires the same four calls as indices 3 to 5, but under its own case.
            case 2:
                EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 3:
            case 4:
            case 5:
                EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            // Indices 6 and 7 share one block, and 8 repeats the same calls under its own case
            // below.
            case 6:
            case 7:
                if (isColdStart) {
                    EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 8:
                if (isColdStart) {
                    EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            // Index -1 lands here: no event is fired and no field changes.
            default:
                break;
        }
    }

    /**
     * Used for users passing checkTokenLate, or checkTokenEqual once the earlier checks have
     * failed. The hash table and the blocks for each index match trackEntryFirst, so an entry
     * yields the same index and the same events here. This copy is the one to edit to give those
     * groups different events.
     */
    private void trackEntrySecond(String entry, boolean isColdStart) {
        int index;
        // Same precondition as trackEntryFirst: the entry must be non-null, or hashCode throws.
        switch (entry.hashCode()) {
            case 133870684:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 2 : -1;
                break;
            case 258476842:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 6 : -1;
                break;
            case 880537638:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 4 : -1;
                break;
            case 880546535:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 3 : -1;
                break;
            case 880853931:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 5 : -1;
                break;
            case 1528148090:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 0 : -1;
                break;
            case 1530146399:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : -1;
                break;
            case 1541894850:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 8 : -1;
                break;
            case 1695101214:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 7 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // The cold/hot choice uses the parameter passed from onEntryChanged, which was computed
        // just before the call from the component settings.
        switch (index) {
            case 0:
                if (isColdStart) {
                    EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 1:
                if (isColdStart) {
                    EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            // Index 2 fires all four calls in the same order as indices 3 to 5, whatever the flag.
            case 2:
                EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 3:
            case 4:
            case 5:
                EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 6:
            case 7:
                if (isColdStart) {
                    EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 8:
                if (isColdStart) {
                    EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            // Unknown entries, and entries that only collide on hash, fire nothing.
            default:
                break;
        }
    }

    /**
     * Reached when checkTokenEmpty passes and checkTokenLate, checkTokenRetry and
     * checkTokenSecondary all failed. The hash lookup and event blocks are the same as in
     * trackEntryFirst, so the same entry maps to the same index and calls.
     */
    private void trackEntryThird(String entry, boolean isColdStart) {
        int index;
        // The entry must be non-null. A hash match still needs equals to succeed before an index
        // other than -1 is chosen.
        switch (entry.hashCode()) {
            case 133870684:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 2 : -1;
                break;
            case 258476842:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 6 : -1;
                break;
            case 880537638:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 4 : -1;
                break;
            case 880546535:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 3 : -1;
                break;
            case 880853931:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 5 : -1;
                break;
            case 1528148090:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 0 : -1;
                break;
            case 1530146399:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : -1;
                break;
            case 1541894850:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 8 : -1;
                break;
            case 1695101214:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 7 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Indices 0, 1, 6, 7 and 8 depend on the flag; 2 to 5 fire all four calls.
        switch (index) {
            case 0:
                if (isColdStart) {
                    EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 1:
                if (isColdStart) {
                    EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 2:
                EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 3:
            case 4:
            case 5:
                EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 6:
            case 7:
                if (isColdStart) {
                    EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 8:
                if (isColdStart) {
                    EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            // Index -1, from no match or a failed equals, ends the method without events.
            default:
                break;
        }
    }

    /**
     * Reached when checkTokenRetry is the first check to pass, that is, checkTokenLate failed. The
     * lookup and event blocks mirror trackEntryFirst, so edits here affect only the retry group.
     */
    private void trackEntryFourth(String entry, boolean isColdStart) {
        int index;
        // The entry must be non-null; equals confirms each hash candidate before an index is set.
        switch (entry.hashCode()) {
            case 133870684:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 2 : -1;
                break;
            case 258476842:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 6 : -1;
                break;
            case 880537638:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 4 : -1;
                break;
            case 880546535:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 3 : -1;
                break;
            case 880853931:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 5 : -1;
                break;
            case 1528148090:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 0 : -1;
                break;
            case 1530146399:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : -1;
                break;
            case 1541894850:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 8 : -1;
                break;
            case 1695101214:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 7 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Cold pair when isColdStart is true, hot pair otherwise, for indices 0, 1, 6, 7 and 8.
        // Indices 2 to 5 always fire loading, resultReady, lastRefreshTime and startTime in that
        // order.
        switch (index) {
            case 0:
                if (isColdStart) {
                    EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 1:
                if (isColdStart) {
                    EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 2:
                EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 3:
            case 4:
            case 5:
                EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 6:
            case 7:
                if (isColdStart) {
                    EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 8:
                if (isColdStart) {
                    EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            // No match leaves index at -1, and nothing is fired.
            default:
                break;
        }
    }

    /**
     * Reached when checkTokenSecondary passes after checkTokenLate and checkTokenRetry failed. The
     * lookup and event blocks mirror trackEntryFirst, so edits here affect only this group.
     */
    private void trackEntryFifth(String entry, boolean isColdStart) {
        int index;
        // The entry must be non-null. A string sharing a candidate's hash but failing equals gets
        // -1 and fires nothing.
        switch (entry.hashCode()) {
            case 133870684:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 2 : -1;
                break;
            case 258476842:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 6 : -1;
                break;
            case 880537638:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 4 : -1;
                break;
            case 880546535:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 3 : -1;
                break;
            case 880853931:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 5 : -1;
                break;
            case 1528148090:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 0 : -1;
                break;
            case 1530146399:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : -1;
                break;
            case 1541894850:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 8 : -1;
                break;
            case 1695101214:
                index = entry.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 7 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Example: with isColdStart false, an entry that resolves to index 0 fires lastRefreshTime
        // then startTime; with it true, loading then resultReady.
        switch (index) {
            case 0:
                if (isColdStart) {
                    EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 1:
                if (isColdStart) {
                    EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 2:
                EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            // Indices 3, 4 and 5 fall through to one block that ignores the cold/hot flag.
            case 3:
            case 4:
            case 5:
                EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 6:
            case 7:
                if (isColdStart) {
                    EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 8:
                if (isColdStart) {
                    EventTracker.INSTANCE.loading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.resultReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    EventTracker.INSTANCE.lastRefreshTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventTracker.INSTANCE.startTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            // Index -1 ends here with no event calls.
            default:
                break;
        }
    }
}
