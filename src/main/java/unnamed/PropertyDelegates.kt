package unnamed

import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Factory methods for property delegates
 */
object PropertyDelegates {
    /**
     * Returns a new [NotNullProperty] delegate
     */
    fun <T : Any> notNull(): ReadWriteProperty<Any?, T> = NotNullProperty<T>()

    /**
     * Observable property delegate that notifies on change
     */
    inline fun <T> observable(initialValue: T, crossinline onChange: (KProperty<*>, oldValue: T, newValue: T) -> Unit): ReadWriteProperty<Any?, T> =
        object : ObservableProperty<T>(initialValue) {
            override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) = onChange(property, oldValue, newValue)
        }

    /**
     * Vetoable property delegate that can reject changes
     */
    inline fun <T> vetoable(initialValue: T, crossinline onChange: (KProperty<*>, oldValue: T, newValue: T) -> Boolean): ReadWriteProperty<Any?, T> =
        object : ObservableProperty<T>(initialValue) {
            override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean = onChange(property, oldValue, newValue)
        }
}
