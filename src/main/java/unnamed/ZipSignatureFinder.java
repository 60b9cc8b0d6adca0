package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 在 apk（zip）中找到 APK Signing Block，并把其中的 id-value 对读成表。
 * 格式：End of Central Directory 给出中央目录偏移；签名块紧挨在中央目录之前，
 * 以 8 字节长度 + 16 字节魔数 "APK Sig Block 42" 结尾。
 */
public final class ZipSignatureFinder {
    private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L;
    private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L;
    private static final int APK_SIG_BLOCK_MIN_SIZE = 32;
    private static final int EOCD_MIN_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int MAX_COMMENT_SIZE = 0xffff;

    private ZipSignatureFinder() {
    }

    public static final class Block {
        private final ByteBuffer buffer;
        private final long offset;

        Block(ByteBuffer buffer, long offset) {
            this.buffer = buffer;
            this.offset = offset;
        }

        public ByteBuffer getBuffer() {
            return buffer;
        }

        public long getOffset() {
            return offset;
        }
    }

    public static Block findSignatureBlock(FileChannel channel) throws IOException, SignatureNotFoundException {
        long centralDirOffset = findCentralDirectoryOffset(channel);
        if (centralDirOffset < APK_SIG_BLOCK_MIN_SIZE) {
            throw new SignatureNotFoundException("APK Signing Block not found");
        }
        ByteBuffer footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        channel.position(centralDirOffset - 24);
        readFully(channel, footer);
        if (footer.getLong(8) != APK_SIG_BLOCK_MAGIC_LO || footer.getLong(16) != APK_SIG_BLOCK_MAGIC_HI) {
            throw new SignatureNotFoundException("APK Signing Block not found");
        }
        long sizeInFooter = footer.getLong(0);
        if (sizeInFooter < footer.capacity() || sizeInFooter > Integer.MAX_VALUE - 8) {
            throw new SignatureNotFoundException("APK Signing Block not found");
        }
        int totalSize = (int) (sizeInFooter + 8);
        long blockOffset = centralDirOffset - totalSize;
        if (blockOffset < 0) {
            throw new SignatureNotFoundException("APK Signing Block not found");
        }
        ByteBuffer block = ByteBuffer.allocate(totalSize).order(ByteOrder.LITTLE_ENDIAN);
        channel.position(blockOffset);
        readFully(channel, block);
        if (block.getLong(0) != sizeInFooter) {
            throw new SignatureNotFoundException("APK Signing Block not found");
        }
        return new Block(block, blockOffset);
    }

    public static Map<Integer, ByteBuffer> parseChannelMap(ByteBuffer block) throws SignatureNotFoundException {
        // 去掉首部 8 字节长度与尾部 24 字节（长度 + 魔数）
        ByteBuffer pairs = slice(block, 8, block.capacity() - 24);
        Map<Integer, ByteBuffer> idValues = new LinkedHashMap<>();
        while (pairs.hasRemaining()) {
            if (pairs.remaining() < 8) {
                throw new SignatureNotFoundException("APK Signing Block not found");
            }
            long len = pairs.getLong();
            if (len < 4 || len > pairs.remaining()) {
                throw new SignatureNotFoundException("APK Signing Block not found");
            }
            int next = (int) (pairs.position() + len);
            int id = pairs.getInt();
            idValues.put(id, slice(pairs, pairs.position(), next));
            pairs.position(next);
        }
        return idValues;
    }

    private static long findCentralDirectoryOffset(FileChannel channel) throws IOException, SignatureNotFoundException {
        long fileSize = channel.size();
        if (fileSize < EOCD_MIN_SIZE) {
            throw new SignatureNotFoundException("APK Signing Block not found");
        }
        int maxCommentSize = (int) Math.min(MAX_COMMENT_SIZE, fileSize - EOCD_MIN_SIZE);
        ByteBuffer tail = ByteBuffer.allocate(maxCommentSize + EOCD_MIN_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        long tailStart = fileSize - tail.capacity();
        channel.position(tailStart);
        readFully(channel, tail);
        for (int commentLength = 0; commentLength <= maxCommentSize; commentLength++) {
            int eocdPos = tail.capacity() - EOCD_MIN_SIZE - commentLength;
            if (tail.getInt(eocdPos) == EOCD_SIGNATURE
                    && (tail.getShort(eocdPos + 20) & 0xffff) == commentLength) {
                return tail.getInt(eocdPos + 16) & 0xffffffffL;
            }
        }
        throw new SignatureNotFoundException("APK Signing Block not found");
    }

    private static void readFully(FileChannel channel, ByteBuffer buffer) throws IOException {
        while (buffer.hasRemaining()) {
            if (channel.read(buffer) < 0) {
                throw new IOException("Unexpected end of file");
            }
        }
        buffer.flip();
    }

    private static ByteBuffer slice(ByteBuffer source, int start, int end) {
        ByteBuffer copy = source.duplicate();
        copy.limit(end);
        copy.position(start);
        ByteBuffer result = copy.slice();
        result.order(source.order());
        return result;
    }
}
