/*
 * Joins data, userId and time with no separator, hashes the UTF-8 bytes, and returns 32 lowercase
 * hex characters.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 上传步数时的签名：对请求数据、用户 id 与请求时间求 MD5（十六进制小写）。
 * 服务端的签名方式不在本仓库里，这里按调用处给出的三项原样拼接。
 */
public final class SignUtils {

    private SignUtils() {
    }

    public static String sign(String data, String userId, String time) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        // A null part is joined as the text null.
        byte[] bytes = digest.digest((data + userId + time).getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02x gives two digits for every byte, for example 0a for 10 and ff for -1.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
