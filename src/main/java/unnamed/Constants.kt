package unnamed

/**
 * 常量
 */
object Constants {
    @JvmField
    val PRIMARY_TEXT: String = decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val SECONDARY_TEXT: String = decrypt(byteArrayOf(), byteArrayOf())
}
