/*
 * Reports shakes from the accelerometer. The length of each reading's vector is compared with 2.5
 * times Earth's gravity, and a reading above it fires the listener if more than one second has
 * passed since the last fire. register stores the listener and, when an accelerometer exists,
 * listens at UI rate. unregister stops all sensor callbacks to this object and clears the
 * listener.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.Utils;

/**
 * Listens to the accelerometer and reports a shake: a pull well above gravity, at most once a second.
 */
public class ShakeDetector implements SensorEventListener {
    /**
     * The threshold is about 24.5 m/s². A device at rest reads about 9.8, so only a strong jerk
     * passes.
     */
    private static final float SHAKE_THRESHOLD = 2.5f * SensorManager.GRAVITY_EARTH;
    private static final long MIN_INTERVAL_MS = 1000L;

    private OnShakeListener listener;
    private long lastShakeTime;

    public void register(OnShakeListener listener) {
        this.listener = listener;
        SensorManager sensorManager = (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void unregister() {
        SensorManager sensorManager = (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        // The listener is cleared after unregistering, so any event that still arrives finds null
        // and is dropped.
        listener = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // The readings include gravity. For example, (20, 10, 9.8) gives sqrt(596.04), about 24.4,
        // which is just below the threshold.
        double force = Math.sqrt(x * x + y * y + z * z);
        long now = System.currentTimeMillis();
        // lastShakeTime starts at 0, so the first strong reading passes the interval check. It is
        // updated even when no listener is set, which also suppresses the next second.
        if (force > SHAKE_THRESHOLD && now - lastShakeTime > MIN_INTERVAL_MS) {
            lastShakeTime = now;
            if (listener != null) {
                listener.onShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnShakeListener {
        void onShake();
    }
}
