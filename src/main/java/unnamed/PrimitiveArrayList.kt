/*
 * Tracks the used length and capacity of a list kept in a primitive array. Subclasses tell how
 * long an array is, and copyValuesTo copies the used part from one array to another.
 */
package unnamed

/**
 * 基本类型数组之上的列表：记录已用长度与容量，子类给出数组长度的取法。
 */
abstract class PrimitiveArrayList<T : Any>(private var capacity: Int) {

    private var size = 0

    abstract fun T.getSize(): Int

    fun size(): Int = size

    fun capacity(): Int = capacity

    /** 让列表长度至少为 minSize，容量不够时加倍 */
    fun ensureCapacity(minSize: Int) {
        if (minSize > capacity) {
            // Capacity 4 and minSize 5 give 8; minSize 20 gives 20.
            capacity = maxOf(minSize, capacity * 2)
        }
        if (minSize > size) {
            size = minSize
        }
    }

    /** 把 values 的前 size() 个值拷到 dest 并返回 dest */
    fun copyValuesTo(values: T, dest: T): T {
        System.arraycopy(values, 0, dest, 0, minOf(size, values.getSize(), dest.getSize()))
        return dest
    }
}
