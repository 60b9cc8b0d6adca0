/*
 * Reads one entry of a table of 8-byte entries from a byte source and stores its two 4-byte
 * integers in the inherited end and start fields.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ChunkOffsetReader extends DownloadBlocks.BlockInfo {
    // Each entry is 8 bytes: two 4-byte values.
    public ChunkOffsetReader(ByteSource byteSource, DownloadBlocks.StreamReader streamReader, long l, int n) throws IOException {
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        // A closed stream reader means big-endian; otherwise the values are read as little-endian.
        byteBuffer.order(streamReader.closed
                ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entry n starts at l + n*8, so n=3 reads end at l+24 and start at l+28; the first value
        // goes to end, the second to start.
        this.end = byteSource.readInt(byteBuffer, l + (long) (n * 2 * 4));
        this.start = byteSource.readInt(byteBuffer, l + (long) (n * 2 * 4) + 4);
    }
}
