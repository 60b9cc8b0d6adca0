package unnamed;

import java.security.MessageDigest;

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
}
