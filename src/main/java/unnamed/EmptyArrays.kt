package unnamed

/**
 * Returns an empty array of [T].
 */
inline fun <reified T> emptyArray(): Array<T> {
    return arrayOfNulls<T>(0) as Array<T>
}
