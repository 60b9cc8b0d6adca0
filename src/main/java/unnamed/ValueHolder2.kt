package unnamed

/**
 * Marks a type that holds one value of type [V] (see [Property]).
 */
interface ValueHolder2<V>
