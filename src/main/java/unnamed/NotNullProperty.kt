package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate for a non-null property that is set after construction; reading it before the first set fails.
 */
class NotNullProperty<T : Any> : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
