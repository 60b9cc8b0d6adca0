/*
 * Base for ROM detectors, with two chains of delegation. check runs through checkRom,
 * checkRomProperties, checkRomVersion, checkVersion and detectVersion down to isMatch, and getRom
 * reads getRomType. A subclass overrides one link, and every entry point above it reaches that
 * override. With no override the answers are false and Rom.Other, and the version setters all
 * store into one field.
 */
package unnamed;

import com.syvetor.basis.rom.checker.Rom;

/**
 * ROM 检测器的基类。子类覆盖其中一个检测方法（check / checkRom / checkRomProperties / checkRomVersion /
 * checkVersion / detectVersion / isMatch），以及 getRom() 或 getRomType()。
 */
public abstract class RomChecker {
    private String version;

    public Rom getRom() {
        return getRomType();
    }

    public Rom getRomType() {
        return Rom.Other;
    }

    public boolean check(RomProperties properties) {
        return checkRom(properties);
    }

    public boolean checkRom(RomProperties properties) {
        return checkRomProperties(properties);
    }

    public boolean checkRomProperties(RomProperties properties) {
        return checkRomVersion(properties);
    }

    public boolean checkRomVersion(RomProperties properties) {
        return checkVersion(properties);
    }

    public boolean checkVersion(RomProperties properties) {
        return detectVersion(properties);
    }

    public boolean detectVersion(RomProperties properties) {
        return isMatch(properties);
    }

    public boolean isMatch(RomProperties properties) {
        return false;
    }

    /** 属性不可读时按厂商名宽松匹配 */
    public boolean isLooseMatch() {
        // Lower-casing both sides makes the match case-insensitive; a null manufacturer gives
        // false.
        String name = getRom().name().toLowerCase();
        String manufacturer = android.os.Build.MANUFACTURER;
        return manufacturer != null && manufacturer.toLowerCase().contains(name);
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setRomVersion(String version) {
        setVersion(version);
    }

    public void applyVersion(String version) {
        setVersion(version);
    }

    public void storeVersion(String version) {
        setVersion(version);
    }
}
