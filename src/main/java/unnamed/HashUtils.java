/*
 * Turns strings and files into hexadecimal digest text. hashUpper and hashHex encode the digest
 * with toHex; shortHash and hash go through bytesToHex, which calls byteToHex once per byte.
 * fileHash formats its digest with BigInteger instead. Every method catches its own exceptions and
 * prints the stack trace rather than throwing, so callers get a fallback result instead of an
 * error.
 */
package unnamed;

import java.security.MessageDigest;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class HashUtils {

    /**
     * 生成摘要的十六进制字符串
     *
     * @param string 待加密文本
     * @return 加密后的摘要（大写）
     */
    public static String hashUpper(String string) {
        return hashHex(string, true);
    }

    public static String hashHex(String string, boolean isUppercase) {
        byte[] hash = null;
        String encryptedText = "";
        try {
            MessageDigest md;
            md = MessageDigest.getInstance("");
            // getBytes uses the platform default charset, so non-ASCII text can hash differently
            // under another default. A null input throws inside the try and is caught.
            hash = md.digest(string.getBytes());
            encryptedText = toHex(hash, isUppercase);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedText;
    }

    public static String toHex(byte[] buf, boolean isUppercase) {
        StringBuffer strbuf = new StringBuffer();
        for (int i = 0; i < buf.length; i++) {
            // Bytes are signed, so -1 is lifted by 256 to 255 and printed as ff. Values below 0x10
            // get a leading zero, so 10 prints as 0a and every byte yields exactly two characters.
            int num = (int) buf[i];
            if (num < 0) {
                num += 256;
            }
            if (num < 0x10) {
                strbuf.append("0");
            }
            strbuf.append(Integer.toHexString(num));
        }
        return isUppercase ? strbuf.toString().toUpperCase() : strbuf.toString()
                .toLowerCase();
    }

    private final static String[] HEX_CHARS = {};


    /**
     * 计算字符串的摘要，结果长度为32时截取中间16位，否则返回原字符串。
     */
    public static String shortHash(String tag){
        String s = null;
        try {
            MessageDigest digest = java.security.MessageDigest
                    .getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            digest.update(tag.getBytes());
            byte messageDigest[] = digest.digest();
            s = bytesToHex(messageDigest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Two hex characters per byte, so a 32-character result comes from a 16-byte digest. A
        // failed digest leaves s null and also falls back to the tag.
        if(s == null || s.length() != 32){
            return tag;
        } else {
            return s.substring(8, 24);
        }
    }


    /**
     * 计算一个文件的摘要。
     *
     * @param file 文件。
     * @return 文件摘要的十六进制字符串。
     */
    public static String fileHash(File file) {
        String ret = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            FileChannel ch = in.getChannel();
            // Maps the whole file read-only as one region sized by file.length(). FileChannel.map
            // rejects sizes above Integer.MAX_VALUE; that lands in the catch and null is returned.
            MappedByteBuffer mbb = ch.map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            messageDigest.update(mbb);
            // Signum 1 keeps the number positive, but toString(16) drops leading zeros. A digest
            // whose first byte is 0x0f starts with f, not 0f, so the result can be shorter than
            // two characters per byte, unlike toHex.
            ret = new BigInteger(1, messageDigest.digest()).toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        //把数组每一字节换成16进制连成字符串
        for (int i = 0; i < bytes.length; i++) {
            md5str.append(byteToHex(bytes[i]));
        }
        return md5str.toString();
    }

    /**
     * 将单个字节码转换成16进制字符串
     */
    private static String byteToHex(byte bt) {
        int digital = bt;
        if (digital < 0) {
            digital += 256;
        }
        // Splits the unsigned byte into its high and low nibbles: 171 (0xAB) gives 10 and 11, and
        // each is used as an index into HEX_CHARS.
        int bit1 = digital / 16;
        int bit0 = digital % 16;
        return HEX_CHARS[bit1] + HEX_CHARS[bit0];
    }

    /**
     * 计算字符串的摘要
     */
    public static String hash(String psw){
        String s = null;
        try {

            // A null input throws here inside the try, so the method returns null.
            s = new String(psw);
            MessageDigest digest = java.security.MessageDigest
                    .getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();
            s = bytesToHex(messageDigest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }
}
