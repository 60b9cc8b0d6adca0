package unnamed

import kotlin.jvm.JvmStatic

object CurrentVersion {
    @JvmStatic
    fun currentVersion(): Version {
        return Version(1, 7, 10)
    }
}
