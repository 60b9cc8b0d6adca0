/*
 * Iterates a BooleanArray from first to last element; reading past the end throws
 * NoSuchElementException and leaves the index unchanged.
 */
package unnamed

import java.util.NoSuchElementException

class BooleanArrayIterator(
    private val array: BooleanArray
) : BooleanIterator() {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size

    override fun nextBoolean(): Boolean {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
