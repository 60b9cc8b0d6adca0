/*
 * Reports a fixed KotlinVersion of 1.7.10 as the current version.
 */
package unnamed

import kotlin.jvm.JvmStatic

object CurrentVersion {
    @JvmStatic
    fun currentVersion(): KotlinVersion {
        return KotlinVersion(1, 7, 10)
    }
}
