/*
 * Exposes one shared string, decoded once when the companion initializes.
 */
package unnamed

class DecodedValue {
    companion object {
        val value: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
