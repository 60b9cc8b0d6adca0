/*
 * Reads a fixed-layout binary header from a ByteSource in a byte order the caller picks, and
 * stores the values in the fields inherited from StreamReader. It then hands out block, chunk and
 * info readers that share the same source and this parser.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class HeaderParser extends DownloadBlocks.StreamReader {
    private final ByteSource source;

    public HeaderParser(boolean bigEndian, ByteSource byteSource) throws IOException {
        // The byte-order flag is kept in the inherited field named closed. The constructor reads
        // it back at once to set the buffer order.
        this.closed = bigEndian;
        this.source = byteSource;
        // Header fields are read at fixed offsets in the chosen byte order.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        // The order is set before any read, so every multi-byte field below is decoded the same
        // way. The eight-byte buffer is wide enough for a long.
        buffer.order(this.closed ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        this.index = byteSource.readShort(buffer, 16);
        this.size = byteSource.readLong(buffer, 32);
        this.position = byteSource.readLong(buffer, 40);
        this.level = byteSource.readShort(buffer, 54);
        this.flags = byteSource.readShort(buffer, 56);
        this.code = byteSource.readShort(buffer, 58);
        this.count = byteSource.readShort(buffer, 60);
        this.kind = byteSource.readShort(buffer, 62);
    }

    /**
     * Each of these calls builds a new reader object, and none is cached on the parser.
     */
    @Override
    public DownloadBlocks.BlockInfo readBlock(long offset, int entryIndex) throws IOException {
        return new ChunkOffsetReader(this.source, this, offset, entryIndex);
    }

    @Override
    public DownloadBlocks.Chunk openChunk(long chunkIndex) throws IOException {
        return new ElfEntry(this.source, this, chunkIndex);
    }

    @Override
    public DownloadBlocks.BlockOffset openInfo(int infoIndex) throws IOException {
        return new ChunkReader(this.source, this, infoIndex);
    }
}
