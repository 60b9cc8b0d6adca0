/*
 * Declares a settable property that combines a value holder, a supplier and a setter function.
 */
package unnamed

interface Property<V> : ValueHolder2<V>, Supplier<V> {

    val setter: Setter<V>

    /**
     * 让属性持有这个[value]
     */
    fun set(value: V)

    interface Setter<V> : Supplier.ValueSupplier<V>, Function1<V, Unit>
}
