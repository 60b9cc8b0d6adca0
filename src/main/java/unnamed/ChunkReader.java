/*
 * Reads one stored value for the given index from a byte source, at a position computed from the
 * reader's fields.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ChunkReader extends DownloadBlocks.BlockOffset {

    public ChunkReader(ByteSource source, DownloadBlocks.StreamReader reader, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        // Byte order follows reader.closed: big-endian when true, little-endian otherwise.
        buffer.order(reader.closed ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The read starts at reader.position + index * reader.code + 28. For example, position
        // 100, code 8 and index 2 give 144. Whatever source.read returns is stored in offset.
        this.offset = source.read(buffer, reader.position + index * reader.code + 28L);
    }
}
