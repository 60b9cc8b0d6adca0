package com.syvetor.basis.rom.checker;

/**
 * 手机系统（ROM）种类与检测到的版本
 */
public enum Rom {
    MIUI, ColorOS, EUI, SmartisanOS, Sense, LG, NubiaUI, AmigoOS, Google, Other;

    private int versionCode;
    private String versionName;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
