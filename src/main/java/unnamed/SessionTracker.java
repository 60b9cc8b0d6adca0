/*
 * Measures how long the app stays in the foreground and keeps a per-day session count, stored with
 * the day of year through a PreferenceStore. The host calls onActivityResumed, onActivityPaused
 * and onActivityStopped. The first resume of the activity whose canonical name equals activityName
 * creates a RepeatingTimer that runs UploadTask. Each UploadTask run records the time since
 * startTime, saves state and queues a ReportEventTask, then posts reportRunnable to a background
 * thread to reset the clock. Pausing with activityCount 0 sets skipNextStart and ticks the timer,
 * so the next reset stores startTime 0 and the next resume starts a new measurement.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;

public class SessionTracker {
	
	public  static final String logTag = StringDecoder.decode(new byte[] {}, new byte[] {});
	public static final String sessionStartKey = StringDecoder.decode(new byte[] {}, new byte[] {});
	public static final String elapsedKey = StringDecoder.decode(new byte[] {}, new byte[] {});
	/**
	 * Passed to RepeatingTimer.schedule as period and first delay: 180000 ms is three minutes,
	 * 60000 ms one minute.
	 */
	private static final int periodMs = 180000;
	private static final int initialDelayMs = 60000;
	/**
	 * The array is empty as shown, so isIgnoredName returns false for every name.
	 */
	public  static final String[] ignoredActivityNames = new String[]{
	};
	private final String activityName;
	private int dayOfYear;
	private long sessionDuration;
	private int sessionCount;
	/**
	 * Makes the next resetTimers store 0 instead of the current time, and onActivityResumed reads
	 * 0 as no measurement running.
	 */
	private boolean skipNextStart;
	private long startTime;
	private PreferenceStore prefs;
	private RepeatingTimer uploadTimer;
	private final Runnable reportRunnable;

	private boolean hasUploadTimer() {
		return this.uploadTimer != null;
	}

	private boolean isTrackedActivity(Activity activity) {
		String canonicalName = activity.getClass().getCanonicalName();
		return canonicalName.equals(this.activityName);
	}

	/**
	 * A stored day that differs from today drops the count to 0 in memory, e.g. stored day 40 and
	 * today 41 give count 0 and day 41. The store is only updated by saveState.
	 */
	private void loadState() {
		this.prefs = new PreferenceStore(SdkFacade.getApplicationContext(), StringDecoder.decode(new byte[] {}, new byte[] {}));
		this.sessionCount = this.prefs.getInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
		this.dayOfYear = this.prefs.getInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
		// 6 is Calendar.DAY_OF_YEAR
		int today = Calendar.getInstance().get(6);
		if(dayOfYear != today) {
			this.sessionCount = 0;
			this.dayOfYear = today;
		}
	}

	private void resetTimers() {
		if(this.skipNextStart) {
			this.skipNextStart = false;
			this.startTime = 0L;
		} else {
			this.startTime = System.currentTimeMillis();
		}
		this.sessionDuration = 0L;
	}

	private void saveState() {
		this.prefs.putInt(StringDecoder.decode(new byte[] {}, new byte[] {}), this.sessionCount);
		this.prefs.putInt(StringDecoder.decode(new byte[] {}, new byte[] {}), this.dayOfYear);
	}

	public static void triggerReport(SessionTracker sessionTracker) {
		sessionTracker.recordSession();
	}

	/**
	 * Integer division truncates, so 179999 ms reports as 179 seconds.
	 */
	private int getSessionSeconds() {
		return (int)(this.sessionDuration / 1000L);
	}

	private boolean isIgnoredName(String simpleName) {
		String[] names;
		int length = (names = ignoredActivityNames).length;
		for(int i = 0; i < length; ++i) {
			String ignored = names[i];
			if(simpleName.contains(ignored)) {
				return true;
			}
		}
		return false;
	}

	private long getElapsedMillis() {
		return System.currentTimeMillis() - this.startTime;
	}

	/**
	 * On a new day the count becomes 1 whether or not increment is set. For example, day 40 with
	 * count 5, called on day 41, gives day 41 and count 1.
	 */
	private void updateDailyCount(boolean increment) {
		// 6 is Calendar.DAY_OF_YEAR
		int today = Calendar.getInstance().get(6);
		if(this.dayOfYear == today) {
			if(increment) {
				this.sessionCount++;
			}
		} else {
			this.sessionCount = 1;
			this.dayOfYear = today;
		}
	}

	public static Runnable getReportRunnable(SessionTracker sessionTracker) {
		return sessionTracker.reportRunnable;
	}

	public SessionTracker(String activityName) {
		this.activityName = activityName;
		// One lambda bound to this instance, so getReportRunnable hands out the same object every
		// time.
		this.reportRunnable = () -> onTimerFired();
		this.startTime = 0L;
		this.sessionDuration = 0L;
		this.skipNextStart = false;
		this.loadState();
	}

	/**
	 * updateDailyCount(false) only rolls the day over without counting a session. State is saved
	 * before the report task is queued.
	 */
	private void recordSession() {
		this.sessionDuration = this.getElapsedMillis();
		this.updateDailyCount(false);
		this.saveState();
		TaskExecutor.executeTask(new ReportEventTask(this.sessionDuration, this.sessionCount));
	}

	private void onTimerFired() {
		String logTag = StringDecoder.decode(new byte[] {}, new byte[] {});
		Logger.info(SessionTracker.logTag, logTag);
		this.resetTimers();
	}

	/**
	 * The private constructor means only onActivityResumed creates these. run reports first and
	 * then posts the reset, so the reported duration is measured before startTime changes.
	 */
	public class UploadTask implements Runnable {

		private UploadTask() {
		}

		@Override
		public void run() {
			SessionTracker.triggerReport(SessionTracker.this);
			ThreadHelper.postBackground(SessionTracker.getReportRunnable(SessionTracker.this));
		}
	}

	public void onActivityResumed(Activity activity, int activityCount) {
		if(!this.hasUploadTimer() && this.isTrackedActivity(activity)) {
			this.uploadTimer = new RepeatingTimer();
			this.uploadTimer.schedule(new SessionTracker.UploadTask(), initialDelayMs, periodMs);
			String logTag = StringDecoder.decode(new byte[] {}, new byte[] {});
			Logger.info(SessionTracker.logTag, logTag);
		}

		if(this.hasUploadTimer()) {
			String logTag1 = StringDecoder.decode(new byte[] {}, new byte[] {});
			Logger.info(SessionTracker.logTag, logTag1);
			// A nonzero startTime means a measurement is running, so only the duration is
			// refreshed. Otherwise a new one starts unless the activity's simple name contains an
			// ignored entry.
			if(this.startTime != 0L) {
				this.sessionDuration = this.getElapsedMillis();
				String logTag2 = StringDecoder.decode(new byte[] {}, new byte[] {});
				Logger.info(SessionTracker.logTag, logTag2 + this.getSessionSeconds() + StringDecoder.decode(new byte[] {}, new byte[] {}));
			} else {
				String name = activity.getClass().getSimpleName();
				if(!this.isIgnoredName(name)) {
					this.startTime = System.currentTimeMillis();
					if(this.uploadTimer != null) {
						this.uploadTimer.start();
					}

					String logTag3 = StringDecoder.decode(new byte[] {}, new byte[] {});
					Logger.info(SessionTracker.logTag, logTag3);
				} else {
					String logTag4 = StringDecoder.decode(new byte[] {}, new byte[] {});
					Logger.warn(SessionTracker.logTag, logTag4 + name);
				}
			}
		}
	}

	public void onActivityPaused(Activity activity, int activityCount) {
		if(this.hasUploadTimer()) {
			this.sessionDuration = this.getElapsedMillis();
			// Only a pause with activityCount 0 ends the measurement. A pause of an ignored
			// activity returns before the duration log, though sessionDuration has already been
			// updated.
			if(activityCount == 0) {
				String name = activity.getClass().getSimpleName();
				if(this.isIgnoredName(name)) {
					String logTag = StringDecoder.decode(new byte[] {}, new byte[] {});
					Logger.warn(SessionTracker.logTag, logTag + activity.getClass().getSimpleName());
					return;
				}

				String logTag1 = StringDecoder.decode(new byte[] {}, new byte[] {});
				Logger.info(SessionTracker.logTag, logTag1);
				this.skipNextStart = true;
				this.uploadTimer.tick();
			}

			String logTag2 = StringDecoder.decode(new byte[] {}, new byte[] {});
			Logger.info(SessionTracker.logTag, logTag2 + this.getSessionSeconds() + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * Counts and saves even if no upload timer exists yet, because only the canonical-name match
	 * is checked.
	 */
	public void onActivityStopped(Activity activity) {
		if(this.isTrackedActivity(activity)) {
			this.updateDailyCount(true);
			this.saveState();
		}
	}
}
