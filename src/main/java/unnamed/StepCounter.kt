/*
 * Queries hand back an Int step count through a callback. Only startStepCounter returns a value,
 * which is a Boolean.
 */
package unnamed

/**
 * 计步器：今日步数、某时刻以来的步数、步数变化的订阅
 */
interface StepCounter {
    fun init()

    fun getCurrentStep(callback: (steps: Int) -> Unit)

    fun getStepsSince(startTime: Long, callback: (steps: Int) -> Unit)

    fun startStepCounter(callback: (steps: Int) -> Unit): Boolean

    fun unregisterListener(callback: (steps: Int) -> Unit)
}
