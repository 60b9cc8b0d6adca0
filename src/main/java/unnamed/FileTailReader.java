/*
 * Reads a UTF-8 string stored at the end of a file. The trailer is located by a fixed marker and a
 * two-byte little-endian length that sits just before the marker. readTailComment checks the
 * marker with matchesMagic, reads the length with readShortLE, and then reads that many bytes just
 * before the length field. It returns an empty string when the marker is missing or the length is
 * not positive. It returns null when any exception occurs, because errors are printed and
 * swallowed.
 */
package unnamed;

import java.io.DataInput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FileTailReader {

    public static final byte[] TRAILER_MAGIC = {};

    // Expected layout at the end of the file: comment bytes, 2-byte little-endian comment length, magic.
    public static String readTailComment(File file) {
        String tailComment = null;
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "");
            long fileLen = randomAccessFile.length();

            byte[] magic = new byte[TRAILER_MAGIC.length];
            // If the file is shorter than the marker, this position is negative and seek throws,
            // so the method ends up returning null.
            long magicPos = fileLen - magic.length;
            randomAccessFile.seek(magicPos);
            randomAccessFile.readFully(magic);

            if (matchesMagic(magic)) {
                long commentLenPos = magicPos - 2;
                randomAccessFile.seek(commentLenPos);
                // The result is a signed short. Stored lengths above 32767 therefore come back
                // negative and are treated as empty.
                int commentLen = readShortLE(randomAccessFile);

                if (commentLen <= 0) {
                    return "";
                }

                // The comment ends where the length field starts. With file length n and marker
                // length m, a 10-byte comment starts at n-m-12.
                randomAccessFile.seek(commentLenPos - commentLen);

                byte[] commentBytes = new byte[commentLen];
                randomAccessFile.readFully(commentBytes);

                try {
                    tailComment = new String(commentBytes, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                return "";
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including the early empty-string returns, so the file is always
            // closed.
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return tailComment;
    }

    private static short readShortLE(DataInput dataInput) throws IOException {
        byte[] buf = new byte[2];
        dataInput.readFully(buf);
        // Reads the low byte first, so the bytes 0x0A then 0x00 give 10.
        return ByteBuffer.wrap(buf).order(
                ByteOrder.LITTLE_ENDIAN).getShort(0);
    }

    private static boolean matchesMagic(byte[] buf) {
        if (buf.length != TRAILER_MAGIC.length)
            return false;

        for (int i = 0; i < buf.length; ++i)
            if (buf[i] != TRAILER_MAGIC[i])
                return false;
        return true;
    }

}
