/*
 * Exposes a BufferedReader's lines as a lazy sequence, buffering at most one line; every iterator
 * consumes the same reader.
 */
package unnamed

import java.io.BufferedReader
import java.util.NoSuchElementException

class LineSequence(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> {
        return object : Iterator<String> {
            private var nextValue: String? = null
            private var done = false

            override fun hasNext(): Boolean {
                // Reads only if nothing is buffered, so repeated hasNext calls skip no lines.
                if (nextValue == null && !done) {
                    nextValue = reader.readLine()
                    if (nextValue == null) done = true
                }
                return nextValue != null
            }

            override fun next(): String {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                val answer = nextValue
                // Clearing the buffer makes the next hasNext read a new line.
                nextValue = null
                return answer!!
            }
        }
    }
}
