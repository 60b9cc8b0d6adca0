@file:OptIn(kotlin.experimental.ExperimentalTypeInference::class)
@file:JvmMultifileClass
@file:JvmName("SetsKt")
// InlineOnly, WasExperimental and EmptySet are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.EmptySet
import kotlin.internal.InlineOnly

/** Returns an empty read-only set. */
public fun <T> emptySet(): Set<T> = EmptySet

/**
 * Returns a new read-only set of the given [elements], or the empty set if there are none.
 */
public fun <T> setOf(vararg elements: T): Set<T> {
    return if (elements.size > 0) elements.toSet() else emptySet()
}

/** Returns an empty read-only set. */
@InlineOnly
public inline fun <T> setOf(): Set<T> = emptySet()

/**
 * Returns an empty new [MutableSet].
 */
@SinceKotlin("1.1")
@InlineOnly
public inline fun <T> mutableSetOf(): MutableSet<T> = LinkedHashSet()

/**
 * Creates a new [MutableSet] backed by a [LinkedHashSet] with the specified [elements].
 */
public fun <T> mutableSetOf(vararg elements: T): MutableSet<T> {
    return elements.toCollection(LinkedHashSet<T>(mapCapacity(elements.size)))
}

/**
 * Returns an empty new [HashSet].
 */
@SinceKotlin("1.1")
@InlineOnly
public inline fun <T> hashSetOf(): HashSet<T> = HashSet()

/**
 * Creates a new mutable [HashSet] with the specified [elements].
 */
public fun <T> hashSetOf(vararg elements: T): HashSet<T> {
    return elements.toCollection(HashSet<T>(mapCapacity(elements.size)))
}

/**
 * Returns an empty new [LinkedHashSet].
 */
@SinceKotlin("1.1")
@InlineOnly
public inline fun <T> linkedSetOf(): LinkedHashSet<T> = LinkedHashSet()

/**
 * Creates a new mutable [LinkedHashSet] with the specified [elements].
 */
public fun <T> linkedSetOf(vararg elements: T): LinkedHashSet<T> {
    return elements.toCollection(LinkedHashSet<T>(mapCapacity(elements.size)))
}

/**
 * Returns a set holding only [element] if it is not `null`, otherwise the empty set.
 */
@SinceKotlin("1.4")
public fun <T : Any> setOfNotNull(element: T?): Set<T> {
    return if (element != null) setOf(element) else emptySet()
}

/**
 * Returns a new read-only set holding only the non-null [elements].
 */
@SinceKotlin("1.4")
public fun <T : Any> setOfNotNull(vararg elements: T?): Set<T> {
    return elements.filterNotNullTo(LinkedHashSet<T>())
}

/**
 * Builds a read-only set by populating a [MutableSet] created with the expected [capacity].
 */
@SinceKotlin("1.6")
@WasExperimental(ExperimentalStdlibApi::class)
@InlineOnly
public inline fun <E> buildSet(capacity: Int, @BuilderInference builderAction: MutableSet<E>.() -> Unit): Set<E> {
    val set = createSetBuilder<E>(capacity)
    set.builderAction()
    return build(set)
}

/**
 * Builds a read-only set by populating a [MutableSet].
 */
@SinceKotlin("1.6")
@WasExperimental(ExperimentalStdlibApi::class)
@InlineOnly
public inline fun <E> buildSet(@BuilderInference builderAction: MutableSet<E>.() -> Unit): Set<E> {
    val set = createSetBuilder<E>()
    set.builderAction()
    return build(set)
}

/** Returns this set if it's not `null` and the empty set otherwise. */
@InlineOnly
public inline fun <T> Set<T>?.orEmpty(): Set<T> = this ?: emptySet()

/**
 * Replaces an empty or single-element set with a more compact read-only set.
 */
public fun <T> Set<T>.optimizeReadOnlySet(): Set<T> {
    return when (size) {
        0 -> emptySet()
        1 -> setOf(iterator().next())
        else -> this
    }
}
