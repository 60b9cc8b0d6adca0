/*
 * Holds string constants built during class initialization by StringDecoder.decode, each from a
 * pair of byte arrays, plus two integer bit flags. TEXT sits on the outer companion and KEY_01
 * through KEY_31 on the nested Keys companion, so each group is decoded when its own class first
 * initializes. Every value is exposed to Java as a static field.
 */
package unnamed

class StringConstants2 {
    companion object {
        @JvmField
        val TEXT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Keys is a separate JVM class, so reading TEXT leaves these strings undecoded; the first
     * access to any KEY_ decodes all 31, in declaration order.
     */
    class Keys {
        companion object {
            @JvmField
            val KEY_01: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_02: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_03: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_04: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_05: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_06: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_07: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_08: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_09: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_10: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_11: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_12: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_13: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_14: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_15: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_16: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_17: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_18: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_19: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_20: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_21: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_22: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_23: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_24: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_25: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_26: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_27: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_28: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_29: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val KEY_30: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            /**
             * A key added after this one joins the same batch decoded when Keys initializes.
             */
            @JvmField
            val KEY_31: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Each flag is a distinct single bit, so they combine with or and test with and: FLAG_ONE or
     * FLAG_TWO is 0x3, and 0x3 and FLAG_TWO is 0x2, nonzero, so that flag is set.
     */
    class Flags {
        companion object {
            /**
             * const val values are inlined into calling code at compile time, so changing one
             * requires recompiling its users.
             */
            const val FLAG_ONE: Int = 0x1
            const val FLAG_TWO: Int = 0x2
        }
    }
}
