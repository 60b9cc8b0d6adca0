// Stand-in for the ByteDance convert (attribution) SDK's EncryptionTools (no registry here serves the SDK):
// gives the broadcast action that carries a click id to this package, made from the package name.
package com.bytedance.ads.convert.broadcast.common;

public class EncryptionTools {
    public static String encryptionAction(String packageName) {
        return packageName + ".convert.CLICK_ID";
    }
}
