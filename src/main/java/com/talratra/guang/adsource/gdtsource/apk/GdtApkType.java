/*
 * Holds only the nested Type enum, the app state that a download ad reports.
 */
package com.talratra.guang.adsource.gdtsource.apk;

/**
 * 广点通下载类广告的应用状态
 */
public class GdtApkType {

    public enum Type {
        /** 已下载，待安装 */
        INSTALL,
        /** 已安装，可打开 */
        OPEN,
        /** 没有可用的应用 */
        NO_APP
    }
}
