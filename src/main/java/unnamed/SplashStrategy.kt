/*
 * One static slot holds at most one pending TaskRunnable, and registering again replaces a task
 * that has not yet run.
 */
package unnamed

/**
 * 手动启动的广告流程：打开广告页之前登记广告页关闭后要执行的任务，广告页结束时取出执行。
 */
class SplashStrategy private constructor() {

    companion object {
        private var pendingTask: TaskRunnable? = null

        @JvmStatic
        fun startAdProcessManually(task: TaskRunnable) {
            pendingTask = task
        }

        /** 广告页结束时调用：执行并清掉登记的任务 */
        @JvmStatic
        fun runPendingTask() {
            val task = pendingTask
            // The slot is cleared before the task runs, so a task that registers another one keeps
            // it for the next call.
            pendingTask = null
            task?.run()
        }
    }
}
