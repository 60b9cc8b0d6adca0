/*
 * Holds two text constants, each computed once by StringDecoder.decrypt when the object is first
 * used.
 */
package unnamed

import unnamed.StringDecoder.decrypt

/**
 * 常量
 */
object ConstantTexts {
    @JvmField
    val PRIMARY_TEXT: String = decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val SECONDARY_TEXT: String = decrypt(byteArrayOf(), byteArrayOf())
}
