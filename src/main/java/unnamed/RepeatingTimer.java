/*
 * Runs a task repeatedly through a Handler bound to the creating thread's looper, first after
 * delay and then every period. schedule stores the task and timings and calls start. start checks
 * a persisted flag: if no session has been recorded, the first tick waits for delay and records
 * the session, otherwise ticks resume after one period. stop cancels pending ticks and re-arms
 * start. tick runs the task once, right after stopping.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class RepeatingTimer {

    private static final int MSG_RESET = 0;
    private static final int MSG_START = 1;
    private static final int MSG_RESCHEDULE = 2;
    private static final int MSG_TICK = 3;
    private long delay;
    private long period;
    private Handler handler = new TimerHandler();
    private PreferenceStore prefStore = new PreferenceStore(SdkFacade.getApplicationContext(),
            StringDecoder.decode(new byte[]{},
                    new byte[]{}));
    /**
     * Guards start: true allows one start, start clears it and stop sets it again, so a second
     * start without a stop only logs.
     */
    private boolean running = true;
    /**
     * Loaded from preferences, so once any session has started, later schedules skip the initial
     * delay and go straight to the period.
     */
    private boolean enabled = prefStore.getBooleanOrDefault(StringDecoder.decode(new byte[]{},
            new byte[]{}), false);
    private Runnable task;

    private void startSession() {
        enabled = true;
        prefStore.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void start() {
        if (running) {
            if (!enabled) {
                handler.sendEmptyMessage(MSG_START);
            } else {
                handler.sendEmptyMessage(MSG_RESCHEDULE);
            }
        }
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        running = false;
    }

    public void tick() {
        // Cancels queued ticks first, so the task runs only this once and no further ticks follow
        // until start is called again.
        stop();
        task.run();
        if (!enabled) {
            startSession();
        }
    }

    public class TimerHandler extends Handler {

        private TimerHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START:
                    Message ms = Message.obtain();
                    ms.what = MSG_TICK;
                    // Carries the delay, cut to int, so the tick handler can tell the first tick
                    // from later ones.
                    ms.arg1 = (int) delay;
                    sendMessageDelayed(ms, delay);
                    break;
                case MSG_TICK:
                    task.run();
                    // the first tick carries the initial delay in arg1
                    if (msg.arg1 == (int) delay) {
                        // Later ticks are sent with arg1 of 0, so with a delay of 0 every tick
                        // matches and startSession runs each time.
                        startSession();
                    }
                    // Each tick queues the next one, so the chain runs until stop removes the
                    // pending tick.
                    sendEmptyMessageDelayed(MSG_TICK, period);
                    break;
                case MSG_RESET:
                    // Drops any pending tick before queueing a new one, so only one chain remains.
                    removeMessages(MSG_TICK);
                    sendEmptyMessageDelayed(MSG_TICK, period);
                    break;
                case MSG_RESCHEDULE:
                    sendEmptyMessageDelayed(MSG_TICK, period);
                    break;
            }
        }
    }

    public void schedule(Runnable runnable, long delay, long period) {
        // Replacing the task while ticks are still queued makes those ticks run the new task.
        task = runnable;
        this.delay = delay;
        this.period = period;
        start();
    }

    public void stop() {
        handler.removeMessages(MSG_TICK);
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        running = true;
    }
}
