/*
 * Locates the APK Signing Block and splits it into id-value pairs. findSignatureBlock first finds
 * the End of Central Directory record to get the central directory offset. It then checks the
 * 24-byte footer just before that offset for the size and magic, reads the whole block, and
 * requires the block's leading size to equal the footer's size. parseChannelMap takes that block's
 * buffer and walks the length-prefixed pairs between the leading size and the footer into an
 * insertion-ordered map of id to value slice. All reads are little-endian, as both formats use.
 */
package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds an APK's signing block (the block before the ZIP central directory, ending in "APK Sig Block 42") and
 * reads its id-value pairs, where channel data is stored.
 */
public final class ZipSignatureFinder {
    private static final int EOCD_SIGNATURE = 0x06054b50;
    /**
     * The record's fixed size when the ZIP comment is empty.
     */
    private static final int EOCD_MIN_SIZE = 22;
    /**
     * Together the two longs form the 16-byte magic named in the class comment, compared as
     * little-endian longs.
     */
    private static final long MAGIC_LO = 0x20676953204b5041L;
    private static final long MAGIC_HI = 0x3234206b636f6c42L;

    private ZipSignatureFinder() {
    }

    public static final class SigningBlock {
        private final ByteBuffer buffer;
        private final long offset;

        SigningBlock(ByteBuffer buffer, long offset) {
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

    public static SigningBlock findSignatureBlock(FileChannel channel) throws IOException, SignatureNotFoundException {
        long centralDirOffset = findCentralDirectoryOffset(channel);
        // Below 32 bytes there is no room for the 8-byte leading size plus the 24-byte footer.
        if (centralDirOffset < 32) {
            throw new SignatureNotFoundException("APK too small for an APK Signing Block");
        }
        // Footer layout: an 8-byte size at 0, then the 16-byte magic at 8 to 24.
        ByteBuffer footer = read(channel, centralDirOffset - 24, 24);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new SignatureNotFoundException("No APK Signing Block before the ZIP Central Directory");
        }
        long sizeInFooter = footer.getLong(0);
        // The stored size counts everything after the leading size field, so the whole block is 8
        // bytes larger. Example: a footer size of 4088 gives a 4096-byte block starting 4096 bytes
        // before the central directory.
        long totalSize = sizeInFooter + 8;
        long start = centralDirOffset - totalSize;
        // At least 24 so the block can hold its own footer. The int limit is needed because read
        // allocates a buffer sized by an int. A negative start would place the block before the
        // file begins.
        if (sizeInFooter < 24 || totalSize > Integer.MAX_VALUE || start < 0) {
            throw new SignatureNotFoundException("APK Signing Block size out of range: " + sizeInFooter);
        }
        ByteBuffer block = read(channel, start, (int) totalSize);
        // The leading and trailing size copies must agree, which rejects bytes that only happen to
        // match the magic.
        if (block.getLong(0) != sizeInFooter) {
            throw new SignatureNotFoundException("APK Signing Block sizes do not match");
        }
        return new SigningBlock(block, start);
    }

    public static Map<Integer, ByteBuffer> parseChannelMap(ByteBuffer block) throws SignatureNotFoundException {
        // Skips the 8-byte leading size and the 24-byte footer, and the slice is indexed from 0.
        // Example: a 4096-byte block gives a 4064-byte view of bytes 8 to 4072.
        ByteBuffer pairs = slice(block, 8, block.capacity() - 24);
        Map<Integer, ByteBuffer> idValues = new LinkedHashMap<>();
        while (pairs.hasRemaining()) {
            if (pairs.remaining() < 8) {
                throw new SignatureNotFoundException("Insufficient data to read size of an id-value pair");
            }
            // Each pair is an 8-byte length followed by a 4-byte id and the value; the length
            // covers the id and the value.
            long length = pairs.getLong();
            // The length must cover at least the id and must not run past the remaining data,
            // which also makes the int cast below exact.
            if (length < 4 || length > pairs.remaining()) {
                throw new SignatureNotFoundException("Id-value pair length out of range: " + length);
            }
            // The next pair's start is computed before reading the id moves the position.
            int next = pairs.position() + (int) length;
            int id = pairs.getInt();
            // The value excludes the id. Example: length 12 gives a 4-byte id and an 8-byte value.
            // A repeated id replaces the earlier value but keeps its first place in the order.
            idValues.put(id, slice(pairs, pairs.position(), next));
            // slice works on a duplicate and leaves this buffer just after the id, so the jump to
            // the next pair is explicit.
            pairs.position(next);
        }
        return idValues;
    }

    private static long findCentralDirectoryOffset(FileChannel channel) throws IOException, SignatureNotFoundException {
        long fileSize = channel.size();
        if (fileSize < EOCD_MIN_SIZE) {
            throw new SignatureNotFoundException("Not a ZIP file");
        }
        // A ZIP comment is at most 0xffff bytes; taking the minimum keeps the read inside small
        // files.
        int maxComment = (int) Math.min(0xffff, fileSize - EOCD_MIN_SIZE);
        // Reads the last 22 + maxComment bytes in one call.
        ByteBuffer tail = read(channel, fileSize - EOCD_MIN_SIZE - maxComment, EOCD_MIN_SIZE + maxComment);
        // Tries comment length 0 first, working back from the end of the file. A match counts only
        // if the record's stored comment length equals its distance from the end, which rejects
        // signature bytes that appear inside a comment.
        for (int commentLength = 0; commentLength <= maxComment; commentLength++) {
            int eocd = tail.capacity() - EOCD_MIN_SIZE - commentLength;
            if (tail.getInt(eocd) == EOCD_SIGNATURE && (tail.getShort(eocd + 20) & 0xffff) == commentLength) {
                // The central directory offset is an unsigned 32-bit field at 16; the mask keeps
                // values above 2^31 positive.
                return tail.getInt(eocd + 16) & 0xffffffffL;
            }
        }
        throw new SignatureNotFoundException("ZIP End of Central Directory record not found");
    }

    private static ByteBuffer read(FileChannel channel, long position, int size) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            // A positional read leaves the channel's own position alone and may fill the buffer
            // only partly, hence the loop; -1 means the file ended before size bytes were read.
            if (channel.read(buffer, position + buffer.position()) < 0) {
                throw new IOException("Unexpected end of file");
            }
        }
        // flip sets the limit to the data read and the position to 0, ready for reads.
        buffer.flip();
        return buffer;
    }

    private static ByteBuffer slice(ByteBuffer source, int start, int end) {
        // duplicate shares the content but has its own position and limit, so the source buffer is
        // left unchanged. Setting limit and then position bounds the slice to the source's
        // absolute indices start to end, whatever its current position.
        ByteBuffer copy = source.duplicate();
        copy.position(0);
        copy.limit(end);
        copy.position(start);
        // slice does not keep the byte order and starts big-endian, so little-endian is set again.
        return copy.slice().order(ByteOrder.LITTLE_ENDIAN);
    }
}
