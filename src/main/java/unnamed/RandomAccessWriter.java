/*
 * Defines a byte writer with a movable position and a resizable target; seek and setLength may
 * also throw IllegalAccessException.
 */
package unnamed;

import java.io.IOException;

public interface RandomAccessWriter {
    void close() throws IOException;

    void flush() throws IOException;

    void seek(long pos) throws IOException, IllegalAccessException;

    void setLength(long newLength) throws IOException, IllegalAccessException;

    void write(byte[] b, int off, int len) throws IOException;
}
