/*
 * decrypt ignores all three of its arguments and returns null on every call.
 */
package unnamed;

/**
 * 服务端下发的已上传步数（加密串）的解密。服务端的加密方式不在本仓库里，这里是占位：
 * 解不开时返回 null，调用方按“没有已上传步数”处理。
 */
public final class StepDataCipher {

    private StepDataCipher() {
    }

    public static String decrypt(String time, String accessToken, String data) {
        return null;
    }
}
