/*
 * Computes MD5 hex strings for files and strings with MessageDigest, using an algorithm name
 * supplied by StringDecoder. For strings, the digest bytes are turned into text through the
 * hexDigits table, two entries per byte. Failures are printed and give null.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * @description: MD5加密
 */
public class Md5Util {

    private static final String[] hexDigits = {};

    // 返回形式为数字跟字符串
    public static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        // 把数组每一字节换成16进制连成md5字符串
        for (int i = 0; i < bytes.length; i++) {
            md5str.append(byteToHex(bytes[i]));
        }
        return md5str.toString();
    }

    private static String byteToHex(byte b) {
        // Maps a signed byte to 0..255 for the table indices: -1 becomes 255, giving indices 15
        // and 15, while 0x3A gives 3 and 10.
        int temp = b < 0 ? b + 256 : b;
        return hexDigits[temp / 16] + hexDigits[temp % 16];
    }

    /**
     * 获取文件 md5
     */
    public static String fileMd5(File file) {
        String value = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // Maps the whole file read-only instead of streaming it through a buffer.
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            md5.update(byteBuffer);
            BigInteger bi = new BigInteger(1, md5.digest());
            // BigInteger drops leading zeros, so this result can be shorter than bytesToHex
            // output, which emits two entries for every byte.
            value = bi.toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }

    /**
     * 计算字符串的md5值
     * @param strSrc 待计算的字符串
     * @return string
     */
    public static String md5(final String strSrc) {
        String strTemp = null;
        try {
            // A null strSrc throws here, is caught, and md5 returns null; getBytes uses the
            // platform default charset.
            strTemp = new String(strSrc);
            MessageDigest alg = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            strTemp = Md5Util.bytesToHex(alg.digest(strTemp.getBytes()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return strTemp;
    }
}
