/*
 * Reads one fixed-size entry from a byte source. The entry starts at signing.size plus
 * signing.level times index. Four fields are read from it through an 8-byte buffer.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 按索引从字节源读取一个表项的各字段
 */
public class ElfEntry extends DownloadBlocks.Chunk {

    public ElfEntry(ByteSource source, DownloadBlocks.StreamReader signing, long index) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(0x00000008); // long
        // closed true selects big-endian and false selects little-endian. The order applies to all
        // four reads.
        bb.order( signing.closed ? ByteOrder.BIG_ENDIAN: ByteOrder.LITTLE_ENDIAN);

        // 在表项内偏移 0、8、16、40 处依次读取各字段
        this.second =  source.readWord(bb,signing.size+(0x00000000 +signing.level*index));
        this.fourth = source.readLong(bb,signing.size+(0x00000008 +signing.level*index));
        this.first = source.readLong(bb,signing.size+(0x00000010 +signing.level*index));
        this.third = source.readLong(bb,signing.size+(0x00000028 +signing.level*index));
    }
}
