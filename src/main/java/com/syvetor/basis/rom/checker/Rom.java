/*
 * ROM families, each carrying a mutable version name and version code that can be filled in after
 * detection.
 */
package com.syvetor.basis.rom.checker;

/**
 * 系统 ROM 类型，检测到后记下版本。
 */
public enum Rom {
    MIUI,
    ColorOS,
    EMUI,
    MagicUI,
    SmartisanOS,
    FuntouchOS,
    EUI,
    LG,
    Google,
    NubiaUI,
    HydrogenOS,
    OneUI,
    AmigoOS,
    Sense,
    Other;

    /**
     * Enum constants are single shared instances, so a version set on a constant is seen by every
     * reader of it.
     */
    private String versionName;
    private int versionCode;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        // Zero until setVersionCode is called.
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
