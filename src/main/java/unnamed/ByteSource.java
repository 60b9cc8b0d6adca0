/*
 * Reads unsigned 2-byte and 4-byte fields, and 8-byte fields, from a FileChannel at absolute
 * offsets. It reuses the caller's buffer and its byte order, and each read fills the buffer fully
 * or throws EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads unsigned fields at file offsets, in the byte order set on the buffer passed in.
 */
public class ByteSource {
    private final FileChannel channel;

    public ByteSource(FileChannel channel) {
        this.channel = channel;
    }

    /** A field as wide as the buffer (2, 4 or 8 bytes). */
    public long read(ByteBuffer buffer, long offset) throws IOException {
        // The width comes from the capacity: 2 and 4 pick those sizes, and any other capacity
        // reads 8 bytes, so such a buffer must hold at least 8.
        switch (buffer.capacity()) {
            case 2:
                return readShort(buffer, offset);
            case 4:
                return readWord(buffer, offset);
            default:
                return readLong(buffer, offset);
        }
    }

    public int readShort(ByteBuffer buffer, long offset) throws IOException {
        fill(buffer, offset, 2);
        // Masking turns the signed short into 0..65535; for example, bytes FF FF read as 65535,
        // not -1.
        return buffer.getShort() & 0xFFFF;
    }

    public long readWord(ByteBuffer buffer, long offset) throws IOException {
        fill(buffer, offset, 4);
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public long readInt(ByteBuffer buffer, long offset) throws IOException {
        return readWord(buffer, offset);
    }

    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        fill(buffer, offset, 8);
        // Returned as read, so values above Long.MAX_VALUE come out negative.
        return buffer.getLong();
    }

    private void fill(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.position(0);
        buffer.limit(length);
        long read = 0;
        while (read < length) {
            // Positional reads leave the channel's own position unchanged; a short read continues
            // at the next offset.
            int n = channel.read(buffer, offset + read);
            if (n == -1) {
                throw new EOFException();
            }
            read += n;
        }
        buffer.position(0);
    }
}
