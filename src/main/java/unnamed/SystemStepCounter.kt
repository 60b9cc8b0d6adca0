/*
 * Passes true to PedometerStepCounter, and isAvailable asks findSensor(true) whether such a sensor
 * exists.
 */
package unnamed

/**
 * 基于系统唤醒型计步传感器（TYPE_STEP_COUNTER, wakeUp）的计步器，息屏时也会上报
 */
class SystemStepCounter : PedometerStepCounter(true) {
    companion object {
        @JvmStatic
        fun isAvailable(): Boolean = findSensor(true) != null
    }
}
