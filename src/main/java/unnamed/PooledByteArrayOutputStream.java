/*
 * A ByteArrayOutputStream whose internal buffer is borrowed from a Volley ByteArrayPool instead of
 * being allocated directly. It starts with a buffer of at least 256 bytes. It grows by taking a
 * larger pooled array, copying the bytes written so far and returning the old array. close returns
 * the buffer to the pool.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import com.android.volley.toolbox.ByteArrayPool;

public class PooledByteArrayOutputStream extends ByteArrayOutputStream {

    private static final int DEFAULT_CAPACITY = 256;

    private final ByteArrayPool pool;

    public PooledByteArrayOutputStream(ByteArrayPool pool) {
        this(pool, DEFAULT_CAPACITY);
    }

    public PooledByteArrayOutputStream(ByteArrayPool pool, int size) {
        this.pool = pool;
        // Requests at least the default size. Size 100 asks for 256, while size 1000 asks for
        // 1000.
        this.buf = pool.getBuf(Math.max(size, DEFAULT_CAPACITY));
    }

    /**
     * Grows to twice the needed length. With count 250 and inc 10 on a 256-byte buffer, it asks
     * the pool for 520 and copies the 250 bytes.
     */
    private void ensureCapacity(int inc) {
        if (count + inc > buf.length) {
            byte[] newBuf = pool.getBuf((count + inc) * 2);
            System.arraycopy(buf, 0, newBuf, 0, count);
            pool.returnBuf(buf);
            buf = newBuf;
        }
    }

    @Override
    public void close() throws IOException {
        pool.returnBuf(buf);
        // Nulling the field drops this stream's reference to an array that now belongs to the
        // pool.
        buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        pool.returnBuf(buf);
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }

    @Override
    public synchronized void write(int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);
    }

}
