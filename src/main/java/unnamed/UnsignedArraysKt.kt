/*
 * Subclasses the standard library's unsigned-array helpers; the private constructor prevents
 * creating instances.
 */
package unnamed

import kotlin.collections.unsigned.UArraysKt___UArraysKt

class UnsignedArraysKt private constructor() : UArraysKt___UArraysKt()
