/*
 * Adds a step-counter sensor to the shadow sensor manager, seeds the counter's preferences as if
 * yesterday ended with 42 steps from a base of 900, and sends readings that are totals since boot.
 * It checks today's count across a new day and reboots, then the history query over both days.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/** The day rules of the counter picked on a phone with a step-counter sensor (readings are totals since boot). */
@RunWith(RobolectricTestRunner.class)
public class PedometerStepCounterTest {

    /**
     * One day in milliseconds. It builds yesterday's date key and is the start time of the "since
     * yesterday" query.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void newDayStartsFromZeroKeepsHistoryAndSurvivesAReboot() {
        Context app = AppUtils2.getApplication();
        Utils.init(AppUtils2.getApplication()); // the counter reads utilcode's app, which outlives one test's app
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensorManager).addSensor(sensor);

        // Yesterday the phone walked 42 steps; its last reading was 942.
        long now = System.currentTimeMillis();
        String yesterday = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now - DAY);
        // commit writes the preferences synchronously, so the counter created next reads this day,
        // base and yesterday's count.
        app.getSharedPreferences("pedometer_step_counter", Context.MODE_PRIVATE).edit()
                .putString("day", yesterday).putInt("base", 900).putInt("steps_" + yesterday, 42).commit();

        PedometerStepCounter counter = new PedometerStepCounter();
        List<Integer> seen = new ArrayList<>();
        counter.startStepCounter(steps -> {
            seen.add(steps);
            return Unit.INSTANCE;
        });

        // The first reading of the new day, 1100, becomes today's starting point. The next reading
        // gives 1130 - 1100 = 30, not a count from yesterday's base of 900.
        for (float total : new float[]{1100, 1130}) {
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{total}).build());
        }
        assertEquals(Integer.valueOf(30), seen.get(seen.size() - 1));

        // Each reboot sets the sensor's total back to 0: the steps after it add to today's count (30, +5, +2).
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{5}).build());
        assertEquals(Integer.valueOf(35), seen.get(seen.size() - 1));
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{2}).build());
        assertEquals(Integer.valueOf(37), seen.get(seen.size() - 1));

        int[] since = new int[2];
        counter.getStepsSince(now - DAY, steps -> { since[0] = steps; return Unit.INSTANCE; });
        counter.getStepsSince(now, steps -> { since[1] = steps; return Unit.INSTANCE; });
        // Since yesterday sums the stored 42 and today's 37 to 79, while since now covers today
        // alone, 37.
        assertEquals(79, since[0]);
        assertEquals(37, since[1]);
    }
}
