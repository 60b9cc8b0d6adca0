// Stand-in for the GDT ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.qq.e.ads.cfg;

public class MultiProcessFlag {
    private static boolean multiProcess;

    public static void setMultiProcess(boolean value) {
        multiProcess = value;
    }
}
