/*
 * Exposes static preloadAll and releaseAll entry points, both with empty bodies.
 */
package unnamed

import kotlin.SinceKotlin

object Resources2 {
    @JvmStatic
    @SinceKotlin("1.2")
    fun preloadAll() {
    }

    @JvmStatic
    @SinceKotlin("1.2")
    fun releaseAll() {
    }
}
