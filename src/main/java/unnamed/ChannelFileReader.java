/*
 * Reads the values stored under the given ids in an APK's signing block as UTF-8 text, in the
 * order of the ids. A missing id gives an empty string, and any failure opening or parsing the
 * file gives null.
 */
package unnamed;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * 一次读出 apk 签名块中若干 id 的值（UTF-8 文本）；某 id 不存在时为空串，读不到签名块时返回 null。
 */
public final class ChannelFileReader {
    private ChannelFileReader() {
    }

    public static String[] readSlots(File apkFile, int[] ids) {
        try (RandomAccessFile file = new RandomAccessFile(apkFile, "r");
             FileChannel channel = file.getChannel()) {
            ByteBuffer block = ZipSignatureFinder.findSignatureBlock(channel).getBuffer();
            Map<Integer, ByteBuffer> values = ZipSignatureFinder.parseChannelMap(block);
            String[] result = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                ByteBuffer value = values.get(ids[i]);
                if (value == null) {
                    result[i] = "";
                } else {
                    byte[] bytes = new byte[value.remaining()];
                    // duplicate() copies the bytes without moving the map buffer's position, so
                    // the same value can be read again.
                    value.duplicate().get(bytes);
                    result[i] = new String(bytes, StandardCharsets.UTF_8);
                }
            }
            return result;
        } catch (Exception e) {
            return null;
        }
    }
}
