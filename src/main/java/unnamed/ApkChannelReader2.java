/*
 * Reads a value stored under an integer id in an APK's signing block. readChannelBytes gets an
 * id-to-buffer map from readSignatureBlockMap, which uses ZipSignatureFinder to find and parse the
 * block, and then copies the chosen buffer's bytes. readChannelString decodes those bytes as
 * UTF-8. A missing signature block, an I/O error or an absent id gives null rather than an
 * exception.
 */
package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

/**
 * 从 apk 签名块中读取渠道信息
 */
public final class ApkChannelReader2 {
    private ApkChannelReader2() {
    }

    /**
     * Returns null when the file can't be read or has no signature block. The channel and file are
     * closed in finally on both paths, and close errors are swallowed so they can't replace the
     * result.
     */
    private static Map<Integer, ByteBuffer> readSignatureBlockMap(File apkFile) {
        RandomAccessFile file = null;
        FileChannel channel = null;
        try {
            file = new RandomAccessFile(apkFile, "r");
            channel = file.getChannel();
            ByteBuffer byteBuffer = ZipSignatureFinder.findSignatureBlock(channel).getBuffer();
            return ZipSignatureFinder.parseChannelMap(byteBuffer);

        } catch (SignatureNotFoundException e) {
            // ignore;
        } catch (IOException e) {
            // ignore
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    // ignore
                }
            }
            if (file != null) {
                try {
                    file.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
        return null;
    }

    /**
     * Copies only the buffer's readable window. The backing array is indexed from arrayOffset, so
     * position and limit are shifted by it: arrayOffset 8, position 4 and limit 10 copy
     * array[12..18). The buffer must be backed by an array, since array() throws otherwise.
     */
    private static byte[] getBytesFromBuffer(ByteBuffer buffer) {
        byte[] array = buffer.array();
        final int arrayOffset = buffer.arrayOffset();
        return Arrays.copyOfRange(array, arrayOffset + buffer.position(), arrayOffset + buffer.limit());
    }

    public static String readChannelString(File apkFile, int channelSchemeCode) {
        byte[] bytes = readChannelBytes(apkFile, channelSchemeCode);
        if (bytes == null) return null;
        try {
            // The JVM always supports UTF-8, so the catch below is not expected to run.
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] readChannelBytes(File apkFile, int channelSchemeCode) {
        Map<Integer, ByteBuffer> map = readSignatureBlockMap(apkFile);
        if (map == null) {
            return null;
        }
        ByteBuffer buffer = map.get(channelSchemeCode);
        if (buffer == null) {
            return null;
        }
        return getBytesFromBuffer(buffer);
    }
}
