/*
 * Tracks battery status for the app: a broadcast receiver turns battery intents into one shared
 * BatteryState, estimates charge and discharge times from how the charge counter changed between
 * samples, and pushes the state to registered listeners. A one-second handler tick adds elapsed
 * charging time to a persisted record while charging. The reads and writes of that record run on a
 * single-thread executor, so they happen one at a time in the order they were queued. start must
 * be called first, because it sets the application context and time source that the storage
 * helpers and the capacity lookup use, and it registers the receiver. The shared instance is built
 * through a holder class.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.step.consts.debug.InformationEdit;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BatteryMonitor {

    /**
     * Posts onTick one second later, and onTick posts this again, so the loop repeats. When the
     * last listener is removed, removeListener clears every pending callback on this handler, and
     * that ends this loop too.
     */
    private void scheduleTick() {
        handler.postDelayed(BatteryMonitor.this::onTick, 1000L);
    }

    /**
     * Runs once a second. While charging it queues one accumulation of elapsed charge time, then
     * reschedules itself whatever the state.
     */
    private void onTick() {
        if (charging) {
            accumulateChargeTimeAsync();
        }
        scheduleTick();
    }

    /**
     * Records a baseline for updateTimeEstimates: the time since boot and the charge-counter
     * reading. The receiver calls this when the charging flag flips, so the next estimate measures
     * change within one charging or discharging phase only.
     */
    public void markSample() {
        lastSampleTime = SystemClock.elapsedRealtime();
        lastPercent = getCurrentCapacity();
        Logger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + lastSampleTime
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastPercent);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + lastSampleTime
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastPercent;
    }

    private int lastBatteryLevel = -1;

    /**
     * Holds the charge-counter reading of the last sample, not a percentage; -1 means no sample
     * yet.
     */
    private double lastPercent = -1;
    /**
     * Elapsed-realtime milliseconds of the last sample; -1 until the first one.
     */
    private long lastSampleTime = -1;

    /**
     * Fills chargingTime, or batteryRemainingMinutes and power, on the given state from the change
     * in the charge counter since the last sample. It makes an estimate only when a prior sample
     * exists, at least 120000 ms have passed, both readings are positive and the reading changed,
     * and then it advances the sample. Example: a rise from 2000 to 2100 over 300 s gives 0.333
     * per second, and with a design capacity of 4000 the 1900 left take 5700 seconds.
     */
    private void updateTimeEstimates(BatteryState state) {
        final long now = SystemClock.elapsedRealtime();
        final long sinceLastSample = now - lastSampleTime;
        double max = getDesignCapacity();
        double current = getCurrentCapacity();
        if (current < 0) { // negative readings are offset by the design capacity
            current += max;
        }
        // Positive when the counter rose (charging), negative when it fell (discharging).
        final double delta = current - lastPercent;
        Logger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + lastSampleTime
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + now
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + sinceLastSample
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastPercent
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + current
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + delta
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + max);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + lastSampleTime
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + now
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + sinceLastSample
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastPercent
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + current
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + delta
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + max;
        // With under two minutes elapsed the baseline is kept, so every rate is measured over at
        // least that span.
        if (lastSampleTime > 0 && sinceLastSample > 2 * 60 * 1000
                && lastPercent > 0 && current > 0 && delta != 0) {
            // Divides by elapsed seconds as a float, e.g. 300000 ms becomes 300, so the rate is
            // counter units per second.
            double ratePerSecond = delta / (sinceLastSample / 1000.0F);
            if (delta > 0) { // 充电
                double remaining = max - current;
                int etcSeconds = (int) (remaining / ratePerSecond);
                state.chargingTime = DateUtil2.toTimeParts(etcSeconds);
                Logger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + remaining
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + ratePerSecond
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + etcSeconds);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String estimateMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + remaining
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + ratePerSecond
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + etcSeconds;

                // Used when the state has no formatted voltage yet, which is the case before any
                // broadcast carried both voltage and temperature.
                String fallbackVoltage = StringDecoder.decode(new byte[]{}, new byte[]{});
                String voltage = state.voltage != null ? state.voltage : fallbackVoltage;
                // Remaining counter divided by 1000, times the voltage string, kept to two
                // decimals by string arithmetic; 1900 remaining at voltage 4.00 gives 7.60.
                String calcPower = DecimalCalc.multiplyStrings(String.valueOf(remaining / 1000.0), voltage, 2);
                double hours = etcSeconds / 3600.0;
                // When the estimate truncated to zero seconds the division is skipped and power
                // keeps its old value. Example: 5700 s is 1.583 hours, and 7.60 divided by that is
                // about 4.8, stored with no decimals.
                if (hours != 0) {
                    state.power = DecimalCalc.divideStrings(calcPower, String.valueOf(hours), 0);
                }
                LogFileWriter.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + state.power);
            } else if (delta < 0) { // 放电
                // Seconds left at the current drain: the reading divided by the absolute rate, so
                // 2000 at 0.5 per second gives 4000 seconds.
                int secondsRemaining = (int) ((current) / Math.abs(ratePerSecond));
                state.batteryRemainingMinutes = DateUtil2.toTimeParts(secondsRemaining);
                Logger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + current
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + ratePerSecond
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondsRemaining);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String estimateMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + current
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + ratePerSecond
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondsRemaining;
            }
            // The baseline moves only after an estimate, so the next interval starts here.
            lastSampleTime = now;
            lastPercent = current;
        } else {
            // 初始化
            if (lastPercent == -1) {
                // Only the first call seeds the baseline. Later calls inside the two-minute
                // window, or with an unchanged reading, leave it alone, so the interval keeps
                // growing.
                lastPercent = current;
                lastSampleTime = now;
            }
        }
        // Runs on every call, so the state carries the latest offset-adjusted reading even when no
        // estimate was made.
        state.chargeCounter = current;
    }

    /**
     * Last state published by the receiver. The next broadcast reuses and changes it in place, and
     * the delayed notify and addListener read it.
     */
    private BatteryState batteryState;

    /**
     * Handles the registered actions. It copies the level, voltage, temperature and scale extras
     * into the shared state, maps the action to an index by string hash plus an equals check, and
     * sets status and the charging flag for that index. It then takes a fresh sample if the flag
     * flipped and notifies listeners.
     */
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Passes the broadcast to the tracking helper before anything else.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent == null) return;
            String action = intent.getAction();
            if (action == null) return;
            Bundle bundle = intent.getExtras();
            BatteryState curState = batteryState;
            // Builds a state only if start has not already set one.
            if (curState == null) curState = new BatteryState();
            int actionIndex = -1;
            if (bundle != null) {
                // Each extra defaults to -1 when absent, and the checks below use that to skip the
                // field.
                @SuppressWarnings("ConstantConditions") int level = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                @SuppressWarnings("ConstantConditions") int voltage = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                @SuppressWarnings("ConstantConditions") int temperature = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                @SuppressWarnings("ConstantConditions") int scale = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                // With the feature flag on, a nonzero level from InformationEdit replaces the
                // broadcast level on a fixed scale of 100.
                if (FeatureFlags.isDialogEnabled()) {
                    int powerLevel = InformationEdit.getPowerLevel();
                    if (powerLevel != 0) {
                        scale = 100;
                        level = powerLevel;
                    }
                }
                if (level != -1 && scale != -1) {
                    // Integer percent, truncated: level 37 on scale 50 gives 74.
                    String level_percent = (level * 100 / scale) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // 电池电量
                    curState.level = level;
                    curState.scale = scale;
                    curState.levelPercent = level_percent;
                }

                if (voltage != -1 && temperature != -1) {
                    DecimalFormat voltageDf = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    DecimalFormat temperatureDf = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // Converts millivolts to volts and tenths of a degree to degrees, so 3850
                    // becomes 3.85 and 312 becomes 31.2 before formatting.
                    curState.voltage = voltageDf.format(voltage / 1000.0);
                    curState.temperature = temperatureDf.format(temperature / 10.0);
                }

            }
            // Switches on the string hash first, then confirms with equals, so a hash collision
            // cannot pick a case. An unmatched action keeps index -1 and passes through the second
            // switch without changes.
            switch (action.hashCode()) {
                case -1980154005:
                    if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        actionIndex = 2;
                    }
                    break;
                case -1886648615:
                    if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        actionIndex = 4;
                    }
                    break;
                case -1538406691:
                    if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        actionIndex = 0;
                    }
                    break;
                case 490310653:
                    if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        actionIndex = 1;
                    }
                    break;
                case 1019184907:
                    if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        actionIndex = 3;
                    }
                    break;
                default:
                    break;
            }
            switch (actionIndex) {
                case 0: {
                    LogFileWriter.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Status defaults to unknown and plug type to AC when missing, so a missing
                    // plug extra reads as not USB.
                    int status = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), BatteryManager.BATTERY_STATUS_UNKNOWN);
                    curState.pluggedUsb = (intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), BatteryManager.BATTERY_PLUGGED_AC)) == BatteryManager.BATTERY_PLUGGED_USB;
                    // 是否在充电
                    boolean powerConnected = status == BatteryManager.BATTERY_STATUS_CHARGING
                            || status == BatteryManager.BATTERY_STATUS_FULL;
                    // If an earlier action left the disconnected status, this broadcast's charging
                    // status does not override it: the flag stays off and the stored baseline is
                    // cleared.
                    if (powerConnected) {
                        if (curState.status == STATE_POWER_DISCONNECTED) {
                            charging = false;
                            resetStoredCounterAsync();
                        } else { // 充电中
                            curState.status = STATE_CHARGING;
                            charging = true;
                            // Each change broadcast while charging adds the time since the stored
                            // baseline.
                            accumulateChargeTimeAsync();
                        }
                    } else { // 没满， 没充电
                        curState.status = STATE_DISCHARGING;
                        charging = false;
                        // Clearing the baseline means the next accumulation adds zero instead of
                        // counting the unplugged span.
                        resetStoredCounterAsync();
                    }
                    break;
                }
                case 1: {
                    LogFileWriter.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    curState.status = STATE_BATTERY_LOW;
                    break;
                }
                case 2: {
                    LogFileWriter.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    curState.status = STATE_FULL;
                    break;
                }
                case 3: {
                    LogFileWriter.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    curState.status = STATE_POWER_CONNECTED;
                    charging = true;
                    // Stamps the baseline at connect time, so the tick accumulations measure from
                    // here.
                    saveStoredTimeAsync();
                    break;
                }
                case 4: {
                    LogFileWriter.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    curState.status = STATE_POWER_DISCONNECTED;
                    charging = false;
                    resetStoredCounterAsync();
                    break;
                }
            }
            // The design capacity is cached after the first positive lookup.
            curState.capacity = getDesignCapacity();
            // Compares against the flag left on the state by the previous broadcast, so a sample
            // is taken only on a flip.
            if (curState.powerConnected != charging) {
                markSample();
            }
            curState.powerConnected = charging;
            Logger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + curState.toString());

            // Listeners get the state before it is stored; notifyListeners also writes the
            // estimates onto it.
            notifyListeners(curState);
            batteryState = curState;
        }
    };

    /**
     * Loads the stored record, adds the time since its baseline, and saves it with the baseline
     * moved to now. A -1 baseline adds zero, and a negative total is clamped to 0. Example:
     * baseline 10000 and now 11000 add 1000 ms.
     */
    private void accumulateChargeTime() {
        BatteryStorage data = BatteryStorage.load(appContext);
        final long time = timeSource.getTimeMillis();
        if (data.lastTime == -1) {
            data.lastTime = time;
        }
        data.chargeTime += time - data.lastTime;
        if (data.chargeTime < 0) {
            data.chargeTime = 0;
        }
        data.lastTime = time;
        BatteryStorage.save(appContext, data);
    }

    /**
     * Queued on the single worker thread, so it runs after any earlier reset or save.
     */
    private void accumulateChargeTimeAsync() {
        executor.execute(BatteryMonitor.this::accumulateChargeTime);
    }

    /**
     * Sets the baseline to -1 and keeps the accumulated total.
     */
    private void resetStoredCounter() {
        BatteryStorage data = BatteryStorage.load(appContext);
        data.lastTime = -1;
        BatteryStorage.save(appContext, data);
    }

    private void resetStoredCounterAsync() {
        executor.execute(BatteryMonitor.this::resetStoredCounter);
    }

    /**
     * Moves the baseline to now without touching the total.
     */
    private void saveStoredTime() {
        BatteryStorage data = BatteryStorage.load(appContext);
        data.lastTime = timeSource.getTimeMillis();
        BatteryStorage.save(appContext, data);
    }

    private void saveStoredTimeAsync() {
        executor.execute(BatteryMonitor.this::saveStoredTime);
    }

    private boolean debug;

    /**
     * Cached design capacity; it stays 0 until a lookup returns a positive value.
     */
    private double designCapacity;

    /**
     * The sticky battery intent returned by registerReceiver, which isPlugged reads.
     */
    private Intent batteryIntent;

    /**
     * Counts charging or full as plugged. A missing status extra reads as -1, which counts as not
     * plugged.
     */
    private boolean isPlugged() {
        int status = batteryIntent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    /**
     * Notified in the order added; a listener added twice is called twice.
     */
    private final List<BatteryStateListener> listeners = new ArrayList<>();

    private final IntentFilter intentFilter = new IntentFilter();
    private final ExecutorService executor;
    private Handler handler;

    /**
     * Adds the actions to the filter and creates the single worker thread. The handler binds to
     * the looper of the thread that first calls getInstance.
     */
    private BatteryMonitor() {
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));

        executor = Executors.newSingleThreadExecutor();
        handler = new Handler(Looper.myLooper());
    }

    private TimeSource timeSource;

    private boolean charging;

    /**
     * Reads the total straight from storage, so it does not yet include writes still queued on the
     * executor.
     */
    public long getStoredChargeTime() {
        BatteryStorage data = BatteryStorage.load(appContext);
        return data.chargeTime;
    }

    private static final String DEFAULT_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private Context appContext;

    private long lastCheckTime = 0;

    /**
     * Runs once per instance, and later calls are ignored even with other arguments. On Lollipop
     * and later it seeds the level from the battery service. It sets the time source and app
     * context before queueing the reset and registering the receiver, because both of those use
     * them.
     */
    public void start(Context context, TimeSource timeSource, boolean debug) {
        if (!initialized) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            this.debug = debug;
            if (batteryState == null) batteryState = new BatteryState();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                BatteryManager batteryManager = (BatteryManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (batteryManager != null) {
                    batteryState.level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY); // 电池电量
                    batteryState.scale = 100;
                    batteryState.levelPercent = batteryState.level + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            this.timeSource = timeSource;
            this.appContext = context.getApplicationContext();
            // Clears any baseline left in storage, so time from before start is not counted.
            resetStoredCounterAsync();

            batteryIntent = context.registerReceiver(batteryReceiver, intentFilter);
            scheduleTick();
            initialized = true;
        }
    }

    /**
     * Reads the instantaneous current property and divides it by 1000 to two decimals, keeping its
     * sign.
     */
    public double getChargeCounterMah() {
        BatteryManager mBatteryManager = (BatteryManager) AppUtils2.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int chargeCounter = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
        return DecimalCalc.divideDouble(chargeCounter, 1000.0, 2);
    }

    /**
     * Only unregisters the receiver. The tick loop and the initialized flag stay as they are, so a
     * later start will not register again.
     */
    public void stop(Context context) {
        context.unregisterReceiver(batteryReceiver);
    }

    /**
     * Status codes stored in BatteryState.status, where -1 means none set yet.
     */
    public static final int STATE_DISCHARGING = 0;
    public static final int STATE_CHARGING = 1;
    public static final int STATE_BATTERY_LOW = 2;
    public static final int STATE_FULL = 3;
    public static final int STATE_POWER_CONNECTED = 4;
    public static final int STATE_POWER_DISCONNECTED = 5;

    /**
     * 预估电耗
     */
    public int[] getRemainingTimes() {
        // Divides the charge reading by the current to get hours, then converts to seconds, e.g.
        // 2000 over 500 gives 4.00 hours, which is 14400 seconds. Returns null when the current is
        // 0.
        double current = getCurrentCapacity();
        double averageCurrent = getChargeCounterMah();
        if (averageCurrent == 0) {
            return null;
        }
        return DateUtil2.toTimeParts((int) (DecimalCalc.divideDouble(current, averageCurrent, 2) * 60 * 60));
    }

    /**
     * Adds the listener, then sends every listener a snapshot that copies only the level, percent,
     * scale and plug flag, with status set to connected or disconnected. It also queues one
     * re-send of the shared state 30 seconds later.
     */
    public void addListener(BatteryStateListener listener) {
        listeners.add(listener);

        BatteryState state = new BatteryState();
        if (batteryState != null) {
            state.level = batteryState.level;
            state.levelPercent = batteryState.levelPercent;
            state.scale = batteryState.scale;
        } else {
            // The toast shows only in debug mode when no state exists yet.
            if (debug) {
                Toast.makeText(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            }
        }
        state.powerConnected = charging;
        if (state.powerConnected) {
            state.status = STATE_POWER_CONNECTED;
        } else {
            state.status = STATE_POWER_DISCONNECTED;
        }
        notifyListeners(state);
        scheduleNotify();

    }

    /**
     * Removing the last listener drops every pending callback on the handler, including the
     * one-second tick and any queued notifies.
     */
    public void removeListener(BatteryStateListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * One-shot: each addListener queues a single re-send after 30000 ms, and it does not repeat.
     */
    private void scheduleNotify() {
        handler.postDelayed(BatteryMonitor.this::notifyListenersDelayed, 30000L);
    }

    /**
     * Re-sends the shared state, so its estimates are recomputed against the latest sample.
     */
    private void notifyListenersDelayed() {
        notifyListeners(batteryState);
    }

    /**
     * Estimates are written before the loop, so every listener sees the same values. Listeners run
     * on the calling thread.
     */
    private void notifyListeners(BatteryState curState) {
        updateTimeEstimates(curState);
        //状态更新
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onBatteryChanged(curState);
        }
    }

    private boolean initialized = false;

    /**
     * Zeroes the stored total and restamps the baseline on the executor, after any writes already
     * queued.
     */
    public void resetChargeTimeAsync() {
        executor.execute(this::resetChargeTime);
    }

    private void resetChargeTime() {
        BatteryStorage data = BatteryStorage.load(appContext);
        data.chargeTime = 0;
        data.lastTime = timeSource.getTimeMillis();
        BatteryStorage.save(appContext, data);
    }

    /**
     * The instance is built when this class is first used, which the JVM does once under its
     * class-initialization lock.
     */
    public static class InstanceHolder {
        private static final BatteryMonitor instance = new BatteryMonitor();

        private InstanceHolder() {

        }

        public static BatteryMonitor getInstance() {
            return instance;
        }
    }

    public static BatteryMonitor getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns the battery service's charge counter, in microampere-hours, divided by 1000 to two
     * decimals, so 3250000 gives 3250.0. With the feature flag on, a positive value from
     * InformationEdit is returned as is.
     */
    public double getCurrentCapacity() {
        if (FeatureFlags.isDialogEnabled()) {
            int tickerCurrentCapacity = InformationEdit.getChargeCounter();
            if (tickerCurrentCapacity > 0) {
                return tickerCurrentCapacity;
            }
        }
        BatteryManager mBatteryManager = (BatteryManager) AppUtils2.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int current = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        return DecimalCalc.divideDouble(current, 1000.0, 2);
    }

    /**
     * Scales the design capacity by a factor that rises as the level falls (1.1 above 20, up to
     * 1.6 at 5 or below), divides by the current and converts hours to seconds. Returns null when
     * the capacity is not positive. Example: 4000 at level 18 uses 1.2, and 4800 over 400 gives 12
     * hours, which is 43200 seconds.
     */
    public int[] getEstimatedTimes(int level) {
        double current = getChargeCounterMah();
        double max = getDesignCapacity();
        if (max > 0) {
            if (level <= 5) {
                return DateUtil2.toTimeParts((int) (max * 1.6 / current * 60.0 * 60.0));
            } else if (level <= 10) {
                return DateUtil2.toTimeParts((int) (max * 1.5 / current * 60.0 * 60.0));
            } else if (level <= 15) {
                return DateUtil2.toTimeParts((int) (max * 1.3 / current * 60.0 * 60.0));
            } else if (level <= 20) {
                return DateUtil2.toTimeParts((int) (max * 1.2 / current * 60.0 * 60.0));
            }
            return DateUtil2.toTimeParts((int) (max * 1.1 / current * 60.0 * 60.0));
        } else {
            return null;
        }
    }

    /**
     * Snapshot passed to listeners, with JSON names fixed by the annotations; the receiver changes
     * one shared instance in place.
     */
    public static class BatteryState {

        /**
         * 耗电时间
         */
        @JSONField(name = "batteryRemainingMinutes")
        public int[] batteryRemainingMinutes;

        /**
         * 充电时间
         */
        @JSONField(name = "chargingTime")
        public int[] chargingTime;

        /**
         * Serialized as propertyCurrentNow; getCurrentDescription reads it.
         */
        @JSONField(name = "propertyCurrentNow")
        public double currentNow;
        /**
         * 电池容量
         */
        @JSONField(name = "capacity")
        public double capacity;

        /**
         * Set by the charging estimate as a whole-number string.
         */
        @JSONField(name = "power")
        public String power;

        @JSONField(name = "voltage")
        public String voltage;

        /**
         * Latest charge reading, written by updateTimeEstimates.
         */
        @JSONField(name = "chargeCounter")
        public double chargeCounter;

        /**
         * 电池状态
         */
        @JSONField(name = "status")
        public int status = -1;

        /**
         * 电池电量
         */
        @JSONField(name = "level")
        public int level = 1;

        /**
         * 最大电量百分比
         */
        @JSONField(name = "scale")
        public int scale = 100;

        /**
         * 剩余电量
         */
        @JSONField(name = "levelPercent")
        public String levelPercent = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * True only when level equals scale exactly.
         */
        public boolean isFull() {
            return scale == level;
        }

        /**
         * 温度
         */
        @JSONField(name = "temperature")
        public String temperature;

        /**
         * 充电中
         */
        @JSONField(name = "isPowerConnected")
        public boolean powerConnected;

        @JSONField(name = "pluggedUsb")
        public boolean pluggedUsb;

        /**
         * Multiplies the voltage string by the absolute current divided by a decoded constant,
         * rounded to whole units. Returns a decoded default when the voltage is unset.
         */
        public String getCurrentDescription() {
            String floatString = DecimalCalc.divideStringsDefault(String.valueOf(Math.abs(currentNow)),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            String voltageString = this.voltage;
            if (voltageString == null) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return DecimalCalc.multiplyStrings(voltageString, floatString, 0);
        }

        /**
         * Builds the text for the receiver's log line.
         */
        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + status +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + powerConnected +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + level +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + scale +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + levelPercent + '\'' +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + temperature + '\'' +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + voltage + '\'' +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + power +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + capacity +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + currentNow +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(chargingTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + chargeCounter +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(batteryRemainingMinutes) +
                    '}';
        }
    }

    /**
     * Called on the thread that delivers the broadcast or runs the handler.
     */
    public interface BatteryStateListener {
        void onBatteryChanged(BatteryState state);
    }

    /**
     * Supplies the time for the stored charge baseline and total, so every stored difference is
     * measured on this clock.
     */
    public interface TimeSource {
        long getTimeMillis();
    }

    /**
     * When external storage reports the expected state, it scans the direct children of one
     * directory and returns the earliest modification time. It returns now if no file is older or
     * the listing fails, and null otherwise.
     */
    public Date getOldestFileDate() {
        String status = Environment.getExternalStorageState();
        if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String path = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
            File filePath = new File(path);
            File[] files = filePath.listFiles();
            Date date = new Date();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    Date fileDate = new Date(files[i].lastModified());
                    if (fileDate.before(date)) {
                        date = fileDate;
                    }
                }
            }
            return date;
        } else {
            return null;
        }
    }

    /**
     * Drops one point per 20 whole days since the oldest file, with a floor of 0, so 300 days
     * gives 100 - 15 = 85. Returns -1 when no date is available.
     */
    public int getHealthScore() {
        Date mostOldDate = getOldestFileDate();
        if (mostOldDate != null) {
            long currentTimestamp = System.currentTimeMillis();
            // 获取两者时间差
            long deltaDays = (currentTimestamp - mostOldDate.getTime()) / 86400000L;
            return Math.max(100 - (int) deltaDays / 20, 0);
        } else {
            return -1;
        }
    }

    /**
     * Loads a class by name through reflection, builds it with the app context and calls a
     * no-argument method for the capacity. Any failure leaves 0, so the lookup is tried again on
     * each call until it returns a positive value.
     */
    public double getDesignCapacity() {
        if (designCapacity > 0) {
            return designCapacity;
        }
        designCapacity = 0;
        String className = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            Object instance = Class.forName(className).getConstructor(Context.class).newInstance(appContext);
            designCapacity = (Double) Class.forName(className).getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(instance);
        } catch (Exception e) {
        }

        return designCapacity;
    }
}
