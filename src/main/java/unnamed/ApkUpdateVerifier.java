/*
 * Checks a downloaded APK held in the inherited file field against the update entity supplied by
 * the inherited listener. An MD5 comparison is used when the entity carries an MD5, and the
 * archive's version code is compared otherwise. doLoad turns the outcome into true or false and
 * leaves the file in place. doCleanup deletes the file on any mismatch and rethrows the failure.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class ApkUpdateVerifier extends BaseUpdateTask {

    private void verifyMd5() throws Exception {
        final String fileMd5 = computeMd5(file);
        // Compared case-insensitively because toHexString emits upper-case hex, while the expected
        // value may come in either case.
        if (!listener.getMd5().equalsIgnoreCase(fileMd5)) {
            throw new RuntimeException(String.format("The md5 not matched between apk and update entity. " +
                    "apk is %s but update is %s", fileMd5, listener.getMd5()));
        }
    }

    private String toHexString(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int j = 0; j < bytes.length; j++) {
            // Java bytes are signed, so adding 256 maps -1..-128 to 255..128; for example, byte
            // 0xFF read as -1 becomes 255 and prints as ff.
            int unsignByte = bytes[j];
            if (unsignByte < 0) {
                unsignByte += 256;
            }
            // Pads values below 16 so each byte yields exactly two characters; for example, 10
            // gives 0a rather than a.
            if (unsignByte < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(unsignByte));
        }
        return sb.toString().toUpperCase();
    }

    /**
     * 计算文件的 MD5 值
     *
     * @param file
     * @return 文件的 MD5 字符串
     * @throws IOException
     */
    private String computeMd5(File file) throws IOException {
        String md5 = "";
        InputStream in = null;
        try {
            // Reads the file in 8 KB blocks, so a large APK is never held in memory whole. Any
            // exception is printed and swallowed, leaving md5 at its initial value, and the
            // finally block still closes the stream.
            MessageDigest alg = MessageDigest.getInstance("");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                alg.update(buffer, 0, len);
            }
            byte[] digest = alg.digest();
            md5 = toHexString(digest);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                in.close();
            }
        }
        return md5;
    }

    private void verifyVersionCode() {
        // Reads the version straight from the archive on disk, without installing it.
        PackageInfo info = AppContextHolder.getInstance().getContext().getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_ACTIVITIES);

        if (info.versionCode != listener.getVersionCode()) {
            throw new IllegalStateException(String.format("The version code not matched between apk and update entity. " +
                    "apk is %s but update is %s", info.versionCode, listener.getVersionCode()));
        }
    }

    private void verifyApk() throws Exception {
        // MD5 takes precedence; the version code is checked only when the entity has no MD5.
        if (!TextUtils.isEmpty(listener.getMd5())) {
            verifyMd5();
        } else {
            verifyVersionCode();
        }
    }

    @Override
    public boolean doLoad() {
        // A mismatch or any other failure becomes false here, and the file is not deleted.
        try {
            verifyApk();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void doCleanup() throws Exception {
        try {
            verifyApk();
        } catch (Exception e) {
            // Removes the rejected APK before propagating the error, so a bad download is not left
            // behind.
            file.delete();
            throw e;
        }
    }
}
