/*
 * Tracks activity lifecycle events across the whole application to tell when the app goes to the
 * background and comes back, and uses that to drive ad and splash behaviour.
 * registerLifecycleCallbacks installs one callback object that updates shared counters and flags
 * on this singleton through the static accessor methods. When the last non-rotating activity
 * stops, it records the background time, schedules delayed tasks and notifies the ad and splash
 * modules. When an activity starts while the active count goes to one, it compares that background
 * time with a configured interval and may navigate to an ad page. Resuming after a background
 * period then clears the background flag and triggers a throttled prefetch.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.AdPageActivity2;
import com.syvetor.main.MainActivity;
import com.syvetor.main.view.SplashScreen;

import java.util.ArrayList;
import java.util.List;

public class AppLifecycleTracker {

    /**
     * Filled from SingletonHolder while this class is being initialised, so the single tracker
     * exists as soon as AppLifecycleTracker is first used.
     */
    private static final AppLifecycleTracker instance = SingletonHolder.getInstance();
    /**
     * Local class names of activities that isSkippableActivity treats as exempt from the
     * return-to-foreground ad; filled once in the static block below.
     */
    private static final List<String> blockedActivityNames = new ArrayList<>();

    static {
        blockedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedActivityNames.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        blockedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedActivityNames.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        blockedActivityNames.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        blockedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Number of started but not yet stopped activities, including ones being recreated by a
     * configuration change.
     */
    private int activeCount;
    /**
     * Set to the wall-clock time whenever the active count reaches one, and compared against
     * pendingSplashTime to measure how long the app was away.
     */
    private long launchTimeMillis = System.currentTimeMillis();
    /**
     * Wall-clock time the app last went to the background, or -1 when there is no pending
     * background period to check; reset to -1 once the check has run.
     */
    private long pendingSplashTime = -1;
    /**
     * Grows by 10 each time progressTask runs, that is, once per 10 seconds while the app stays in
     * the background.
     */
    private int progressTicks = 0;
    /**
     * Counts started activities that were not restarted by a configuration change; dropping to
     * zero or below on a stop is what marks the app as backgrounded.
     */
    private int resumedCount = 0;
    /**
     * Goes negative by one for each configuration-change stop and is brought back toward zero by
     * the matching restart, so those restarts do not touch resumedCount.
     */
    private int startedCount = 0;
    private boolean wasInBackground = false;
    private boolean coldStart = false;
    private boolean returnedFromAd = false;
    /**
     * Passed to both runOnExecutorDelayed when backgrounding and removeFromExecutor when
     * returning, so the same field instance must stay in place for the cancel to pair with the
     * schedule.
     */
    private Runnable backgroundAdTask = () -> {};
    /**
     * Reschedules itself through advanceProgress, forming a 10-second loop that lasts until
     * cancelOnMain is called with this same instance.
     */
    private Runnable progressTask = () -> advanceProgress();
    /**
     * Elapsed-realtime stamp of the last prefetch that actually ran; zero means none has run yet.
     */
    private long lastAdCheckTime = 0;
    private long lastRefreshTime = 0;

    private AppLifecycleTracker() {}

    // Ignores repeated calls within one second.
    private void splashRefresh() {
        // elapsedRealtime is monotonic, so clock changes cannot defeat the throttle; the stamp is
        // only updated when the call goes through, so calls at 5000 and 5600 ms skip the second,
        // while a third at 6200 ms runs because it is measured from 5000.
        if (lastAdCheckTime != 0 && SystemClock.elapsedRealtime() - lastAdCheckTime < 1000L) {
            StringDecoder.decode(new byte[]{},
                new byte[]{});
            StringDecoder.decode(new byte[]{},
                new byte[]{});
            return;
        }
        lastAdCheckTime = SystemClock.elapsedRealtime();
        ComponentManager.Companion.getModules().getSplashModule().prefetch();
        ComponentManager.Companion.getModules().getAdModule().prefetch();
    }

    /**
     * Adds 10 to the tick count and posts itself again with a 10-second delay, so after three runs
     * progressTicks is 30 and a fourth run is already queued.
     */
    private void advanceProgress() {
        progressTicks += 10;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String progressLog = StringDecoder.decode(new byte[]{},
            new byte[]{}) + progressTicks;
        AdThreadUtils.runOnMainDelayed(progressTask, 10000L);
    }

    /**
     * Returns true when the activity's local class name is on the blocked list, or when its full
     * class name contains the marker and the checker class says so; any reflection failure,
     * including a null result, yields false.
     */
    private boolean isSkippableActivity(Activity activity) {
        if (blockedActivityNames.contains(activity.getLocalClassName())) {
            return true;
        }
        if (activity.getClass().getName().contains(AdCacheKeys.activityClassMarker)) {
            // Asks the checker class, looked up by name, whether this activity is exempt.
            try {
                Class<?> checker = Class.forName(AdCacheKeys.skipCheckerClassName);
                // The named static method is called with a null receiver and the activity, and its
                // Boolean result is unboxed as the answer.
                return (boolean) checker.getMethod(
                    StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                    Activity.class).invoke(null, activity);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    // Ignores repeated calls within one second.
    private void refreshMainConfig() {
        // Same one-second throttle as splashRefresh but with its own timestamp, so a prefetch and
        // a refresh do not block each other.
        if (lastRefreshTime != 0 && SystemClock.elapsedRealtime() - lastRefreshTime < 1000L) {
            StringDecoder.decode(new byte[]{},
                new byte[]{});
            StringDecoder.decode(new byte[]{},
                new byte[]{});
            return;
        }
        lastRefreshTime = SystemClock.elapsedRealtime();
        // Reports the current page before asking the ad module to refresh.
        PageStackManager.getInstance().reportCurrentPage();
        ComponentManager.Companion.getModules().getAdModule().refreshAds();
    }

    public static AppLifecycleTracker getInstance() {
        return instance;
    }

    /**
     * These static accessors give the anonymous callback class access to the private state; the
     * increment and decrement helpers for activeCount return the value before the change, while
     * those for startedCount and resumedCount return the value after it.
     */
    public static long setPendingSplashTime(AppLifecycleTracker tracker, long value) { return tracker.pendingSplashTime = value; }
    public static boolean getWasInBackground(AppLifecycleTracker tracker) { return tracker.wasInBackground; }
    public static Runnable getBackgroundAdTask(AppLifecycleTracker tracker) { return tracker.backgroundAdTask; }
    public static long getLaunchTimeMillis(AppLifecycleTracker tracker) { return tracker.launchTimeMillis; }
    public static int getActiveCount(AppLifecycleTracker tracker) { return tracker.activeCount; }
    public static boolean setWasInBackground(AppLifecycleTracker tracker, boolean val) { return tracker.wasInBackground = val; }
    public static int getStartedCount(AppLifecycleTracker tracker) { return tracker.startedCount; }
    public static boolean setColdStart(AppLifecycleTracker tracker, boolean val) { return tracker.coldStart = val; }
    public static long setLaunchTimeMillis(AppLifecycleTracker tracker, long val) { return tracker.launchTimeMillis = val; }
    public static int decrementStartedCount(AppLifecycleTracker tracker) { return --tracker.startedCount; }
    public static int incrementStartedCount(AppLifecycleTracker tracker) { return ++tracker.startedCount; }
    public static boolean shouldSkipActivity(AppLifecycleTracker tracker, Activity activity) { return tracker.isSkippableActivity(activity); }
    public static int getResumedCount(AppLifecycleTracker tracker) { return tracker.resumedCount; }
    public static int decrementResumedCount(AppLifecycleTracker tracker) { return --tracker.resumedCount; }
    public static int incrementResumedCount(AppLifecycleTracker tracker) { return ++tracker.resumedCount; }
    public static void triggerSplashRefresh(AppLifecycleTracker tracker) { tracker.splashRefresh(); }
    public static long getPendingSplashTime(AppLifecycleTracker tracker) { return tracker.pendingSplashTime; }
    public static Runnable getProgressTask(AppLifecycleTracker tracker) { return tracker.progressTask; }
    public static int decrementActiveCount(AppLifecycleTracker tracker) { return tracker.activeCount--; }
    public static void triggerMainRefresh(AppLifecycleTracker tracker) { tracker.refreshMainConfig(); }
    public static boolean setReturnedFromAd(AppLifecycleTracker tracker, boolean val) { return tracker.returnedFromAd = val; }
    public static int incrementActiveCount(AppLifecycleTracker tracker) { return tracker.activeCount++; }

    /**
     * Meant to be called once with the application; each call registers a further callback object,
     * and all of them update the same counters.
     */
    public void registerLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                StringDecoder.decode(new byte[]{},
                    new byte[]{});
                String log = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + activity + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + activity.getLocalClassName();
                // When the name contains either marker and already equals the navigation module's
                // current class name, the method returns early and also skips the MainActivity and
                // page-stack steps below.
                String className = activity.getLocalClassName();
                if (className.contains(StringDecoder.decode(new byte[]{},
                    new byte[]{})) ||
                    className.contains(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    String topActivity = ComponentManager.Companion.getModules().getNavigationModule().getCurrentClassName();
                    if (TextUtils.equals(topActivity, className)) return;
                    ActivityStack.getInstance().pushActivity(activity);
                }
                // A fresh MainActivity clears any pending background time, so its first start
                // cannot trigger the return ad.
                if (activity instanceof MainActivity) {
                    AppLifecycleTracker.setPendingSplashTime(AppLifecycleTracker.this, -1);
                    if (!UserSettings.getInstance().isAdClosedFlag()) {
                        AppInitializer.getInstance().start();
                    }
                }
                // Pages are pushed here only when the ad-closed flag is set, matching the removal
                // in onActivityDestroyed, which uses the same flag.
                if (UserSettings.getInstance().isAdClosedFlag()) {
                    ValueHolder3.ValueData data = new ValueHolder3.ValueData();
                    data.value = activity.getLocalClassName();
                    ValueHolder3 holder = ValueHolder3.ofPageInfo(data);
                    PageStackManager.getInstance().push(holder);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                StringDecoder.decode(new byte[]{},
                    new byte[]{});
                String log = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + activity + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + activity.getLocalClassName();

                AppLifecycleTracker.incrementActiveCount(AppLifecycleTracker.this);
                StringDecoder.decode(new byte[]{},
                    new byte[]{});
                String activeLog = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + AppLifecycleTracker.getActiveCount(AppLifecycleTracker.this);

                // The value read here is not used; wasInBackground is acted on in
                // onActivityResumed, which runs after this start.
                AppLifecycleTracker.getWasInBackground(AppLifecycleTracker.this);

                // A negative count means a stop caused by a configuration change is being undone.
                if (AppLifecycleTracker.getStartedCount(AppLifecycleTracker.this) < 0) {
                    AppLifecycleTracker.incrementStartedCount(AppLifecycleTracker.this);
                } else {
                    AppLifecycleTracker.incrementResumedCount(AppLifecycleTracker.this);
                }

                // Reaching one means the app has just come to the foreground, or an activity was
                // recreated after a configuration change; in the latter case pendingSplashTime is
                // still -1, so only the cache clear, timestamp and cancels happen.
                if (AppLifecycleTracker.getActiveCount(AppLifecycleTracker.this) == 1) {
                    AdCacheManager.getInstance().clearCache();
                    AppLifecycleTracker.setLaunchTimeMillis(AppLifecycleTracker.this, System.currentTimeMillis());

                    if (AppLifecycleTracker.getPendingSplashTime(AppLifecycleTracker.this) != -1) {
                        StringDecoder.decode(new byte[]{},
                            new byte[]{});
                        String skipLog = StringDecoder.decode(new byte[]{},
                            new byte[]{}) + AppLifecycleTracker.shouldSkipActivity(AppLifecycleTracker.this, activity);

                        if (!AppLifecycleTracker.shouldSkipActivity(AppLifecycleTracker.this, activity)) {
                            // The interval setting is in seconds: a setting of 30 gives 30000 ms,
                            // so away for 45000 ms qualifies and away for 20000 ms does not; a
                            // negative result falls back to the default interval.
                            long idleThreshold = UserSettings.getInstance().getBackAdInterval() * 1000L;
                            if (idleThreshold < 0) idleThreshold = AdCacheKeys.defaultIntervalMillis;
                            // All four conditions must hold: away longer than the threshold, auto
                            // upload enabled, ad-closed flag set, and no splash screen on display.
                            if (AppLifecycleTracker.getLaunchTimeMillis(AppLifecycleTracker.this) - AppLifecycleTracker.getPendingSplashTime(AppLifecycleTracker.this) > idleThreshold &&
                                UserSettings.getInstance().isAutoUploadEnabled() &&
                                UserSettings.getInstance().isAdClosedFlag() &&
                                !SplashScreen.isShowing()) {
                                StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                                String adLog = StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                                navigateToAd(activity);
                            }
                        }
                        // Cleared whether or not the ad was shown, so each background period is
                        // checked at most once.
                        AppLifecycleTracker.setPendingSplashTime(AppLifecycleTracker.this, -1);
                    }
                    // Cancels the work queued at backgrounding, so a quick return stops both the
                    // delayed executor task and the 10-second progress loop.
                    AdThreadUtils.removeFromExecutor(AppLifecycleTracker.getBackgroundAdTask(AppLifecycleTracker.this));
                    AdThreadUtils.cancelOnMain(AppLifecycleTracker.getProgressTask(AppLifecycleTracker.this));
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                StringDecoder.decode(new byte[]{},
                    new byte[]{});
                String log = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + activity + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + activity.getLocalClassName();

                ActivityStack.getInstance().onActivityResumed(activity);
                // onActivityStarted has already run for this activity, so the background-time
                // check happens before this flag is cleared.
                if (AppLifecycleTracker.getWasInBackground(AppLifecycleTracker.this)) {
                    AppLifecycleTracker.setWasInBackground(AppLifecycleTracker.this, false);
                    AppLifecycleTracker.setColdStart(AppLifecycleTracker.this, true);
                    AppLifecycleTracker.setReturnedFromAd(AppLifecycleTracker.this, false);
                    ComponentManager.Companion.getModules().getAdModule().notifyResumed(activity);
                    ComponentManager.Companion.getModules().getSplashModule().checkResumeAd();
                    AppLifecycleTracker.triggerSplashRefresh(AppLifecycleTracker.this);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {
                StringDecoder.decode(new byte[]{},
                    new byte[]{});
                String log = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + activity + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + activity.getLocalClassName();

                // Decremented before the configuration check so a rotating activity still balances
                // the increment from its restart.
                AppLifecycleTracker.decrementActiveCount(AppLifecycleTracker.this);
                StringDecoder.decode(new byte[]{},
                    new byte[]{});
                String stopLog = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + AppLifecycleTracker.getActiveCount(AppLifecycleTracker.this);

                // A recreation stop only moves startedCount below zero and returns, so the app is
                // not treated as backgrounded.
                if (activity.isChangingConfigurations()) {
                    AppLifecycleTracker.decrementStartedCount(AppLifecycleTracker.this);
                    return;
                }

                // For example, with two activities, stopping one leaves resumedCount at 1 and
                // nothing else happens; stopping the other brings it to 0 and runs the background
                // branch.
                AppLifecycleTracker.decrementResumedCount(AppLifecycleTracker.this);
                if (AppLifecycleTracker.getResumedCount(AppLifecycleTracker.this) <= 0) {
                    AppLifecycleTracker.setWasInBackground(AppLifecycleTracker.this, true);
                    AppLifecycleTracker.setColdStart(AppLifecycleTracker.this, false);
                    AppLifecycleTracker.setReturnedFromAd(AppLifecycleTracker.this, true);
                    AdCacheManager.getInstance().clearCache();
                    AppLifecycleTracker.setPendingSplashTime(AppLifecycleTracker.this, System.currentTimeMillis());

                    // The flag and delay read here decide whether delayed work is queued: with no
                    // skip flag, ads not allowed and a delay of 5, the executor task is queued for
                    // 5000 ms and the progress loop starts after 10000 ms.
                    final PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
                    boolean skipAd = prefs.getBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), false);
                    int delaySeconds = prefs.getInt(StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0);
                    StringDecoder.decode(new byte[]{},
                        new byte[]{});
                    String prefLog = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + skipAd + delaySeconds;

                    if (!skipAd && !UserSettings.getInstance().isAdAllowed() && delaySeconds > 0) {
                        AdThreadUtils.runOnExecutorDelayed(AppLifecycleTracker.getBackgroundAdTask(AppLifecycleTracker.this), delaySeconds * 1000);
                        AdThreadUtils.runOnMainDelayed(AppLifecycleTracker.getProgressTask(AppLifecycleTracker.this), 10000L);
                    }
                    ComponentManager.Companion.getModules().getAdModule().notifyStopped(activity);
                    ComponentManager.Companion.getModules().getSplashModule().onStoppedCheck();
                    AppLifecycleTracker.triggerMainRefresh(AppLifecycleTracker.this);
                }
            }

            // Posts to the main thread and checks again when it runs, because the splash state or
            // the ad module's block list may change before the posted code runs.
            private void navigateToAd(Activity activity) {
                AdThreadUtils.runOnMain(() -> {
                    if (ComponentManager.Companion.getModules().getSplashModule().isSplashShowing()) return;
                    if (ComponentManager.Companion.getModules().getAdModule().isActivityBlocked(activity)) return;

                    // An activity of type AdPageActivity2 does not navigate again; every other
                    // activity opens the route through ARouter with both transition animations set
                    // to zero.
                    if (activity instanceof AdPageActivity2) {
                        StringDecoder.decode(new byte[]{},
                            new byte[]{});
                        String restartLog = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    } else {
                        ARouter.getInstance()
                            .build(StringDecoder.decode(new byte[]{},
                                new byte[]{}))
                            .withTransition(0, 0).navigation(activity);
                    }
                });
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {
                StringDecoder.decode(new byte[]{},
                    new byte[]{});
                String log = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + activity + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + activity.getLocalClassName();

                // Removal from ActivityStack happens for every destroyed activity, even though
                // onActivityCreated pushes only those whose names contain the markers.
                ActivityStack.getInstance().removeActivity(activity);

                if (UserSettings.getInstance().isAdClosedFlag()) {
                    ValueHolder3.ValueData data = new ValueHolder3.ValueData();
                    data.value = activity.getLocalClassName();
                    ValueHolder3 holder = ValueHolder3.ofPageInfo(data);
                    PageStackManager.getInstance().removePage(holder);
                }
            }
        });
    }

    /**
     * Lets other code cancel the pending background check, so the next start is not compared
     * against the stored background time.
     */
    public void resetPendingSplashTime() {
        pendingSplashTime = -1;
    }

    /**
     * Set to true when the app goes to the background and back to false on the first resume
     * afterwards.
     */
    public boolean isReturnedFromAd() {
        return returnedFromAd;
    }

    /**
     * Set to true on the first resume after a background period and to false when the app goes to
     * the background.
     */
    public boolean isColdStart() {
        return coldStart;
    }

    public static class SingletonHolder {

        private static final AppLifecycleTracker instance = new AppLifecycleTracker();

        private SingletonHolder() {}

        public static AppLifecycleTracker getInstance() {
            return instance;
        }
    }
}
