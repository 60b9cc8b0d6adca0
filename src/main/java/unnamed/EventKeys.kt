/*
 * Holds thirty shared string fields: keyNull is always null, and key01 through key29 are each
 * computed by StringDecoder.decode. All of them are evaluated together, in declaration order, the
 * first time EventKeys is accessed, and they never change afterward. @JvmField publishes them as
 * plain static fields, so Java callers read them directly without getters.
 */
package unnamed

/**
 * Object holding decoded string constants
 */
object EventKeys {
    /**
     * Declared String? and set to null, so any reader must handle null; it does not go through the
     * decoder.
     */
    @JvmField val keyNull: String? = null
    /**
     * Decoding starts here during object initialization; if any decode call throws, EventKeys
     * fails to initialize and none of its keys become usable.
     */
    @JvmField val key01: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key02: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key03: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key04: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key05: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key06: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key07: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key08: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key09: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key10: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key11: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key12: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key13: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key14: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key15: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key16: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key17: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key18: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key19: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key20: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key21: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key22: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key23: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key24: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key25: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key26: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key27: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val key28: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Last of the 29 decoded keys; each added key means one more decode call when this object
     * first initializes.
     */
    @JvmField val key29: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
