package unnamed

/**
 * Stand-in for the hook on the system activity manager that the red-pocket page installs once;
 * this build does not patch system services, it only records that the hook was asked for.
 */
object ActivityManagerHook {
    @Volatile
    var installed = false
        private set

    @JvmStatic
    fun install() {
        installed = true
    }
}
