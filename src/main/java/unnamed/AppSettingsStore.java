/*
 * Persists app state flags and cached device details in the MMKV instance with ID app_settings,
 * fetched from KvStoreProvider on every call. Each value sits under a literal string key; missing
 * booleans read false and missing strings read null. A reader and a writer share data only by
 * using the same key literal, and several readers have names unrelated to their key.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * 应用设置与分组用的设备信息缓存（MMKV）
 */
public class AppSettingsStore {
    /**
     * Changing this ID points every method at a different MMKV instance, so earlier values go
     * unread.
     */
    private static final String STORE_ID = "app_settings";

    /**
     * Looked up on each call rather than kept in a field, so every read and write goes through
     * KvStoreProvider.
     */
    private static MMKV store() {
        return KvStoreProvider.getInstance().getMmkv(STORE_ID);
    }

    public static boolean getOpenState() {
        // A missing key reads false, the same as a stored false, so callers cannot tell the two
        // apart.
        return store().decodeBool("openState", false);
    }

    public static void setOpenState(boolean value) {
        store().encode("openState", value);
    }

    public static boolean getAddedState() {
        // Reads false until setAddedState has stored a value.
        return store().decodeBool("addedState", false);
    }

    public static void setAddedState(boolean value) {
        store().encode("addedState", value);
    }

    public static boolean isWidgetPinned() {
        return store().decodeBool("widgetPinned", false);
    }

    public static void setWidgetPinned(boolean value) {
        // MMKV writes at once, so the pinned state survives process restarts without a commit
        // call.
        store().encode("widgetPinned", value);
    }

    /**
     * Returns false when limitClick has never been written.
     */
    public static boolean isLimitClickEnabled() {
        return store().decodeBool("limitClick", false);
    }

    public static boolean isHideWechatReceived() {
        // Returns false when hideWechatReceived has never been written.
        return store().decodeBool("hideWechatReceived", false);
    }

    public static String loadImeiCode() {
        // Returns null, not an empty string, when imeiCode was never saved.
        return store().decodeString("imeiCode", null);
    }

    public static void saveImeiCode(String value) {
        // Overwrites any earlier value, storing it as given with no trimming or check.
        store().encode("imeiCode", value);
    }

    public static String sceneId() {
        // Reads the deviceModel key, the one saveDeviceModel writes, so this is the reader for the
        // saved device model.
        return store().decodeString("deviceModel", null);
    }

    public static void saveDeviceModel(String value) {
        store().encode("deviceModel", value);
    }

    public static String loadSysProperty() {
        return store().decodeString("sysProperty", null);
    }

    public static void saveSysProperty(String value) {
        store().encode("sysProperty", value);
    }

    public static String loadIpAddress1() {
        // ipAddress1 is its own key, separate from ipAddress; values saved through one pair are
        // not seen by the other.
        return store().decodeString("ipAddress1", null);
    }

    public static void saveIpAddress1(String value) {
        store().encode("ipAddress1", value);
    }

    public static String loadTestGroup() {
        // The test group is an opaque string, unparsed here and null until saveTestGroup runs.
        return store().decodeString("testGroup", null);
    }

    public static void saveTestGroup(String value) {
        store().encode("testGroup", value);
    }

    public static String loadBootId() {
        return store().decodeString("bootId", null);
    }

    public static void saveBootId(String value) {
        store().encode("bootId", value);
    }

    public static String loadSerialNumber() {
        return store().decodeString("serialNumber", null);
    }

    public static void saveSerialNumber(String value) {
        store().encode("serialNumber", value);
    }

    public static String loadGpuInfo() {
        return store().decodeString("gpuInfo", null);
    }

    public static void saveGpuInfo(String value) {
        store().encode("gpuInfo", value);
    }

    public static String loadLocaleTag1() {
        // Paired only with saveLocaleTag1; the localeTag key is read by startTime instead.
        return store().decodeString("localeTag1", null);
    }

    public static void saveLocaleTag1(String value) {
        store().encode("localeTag1", value);
    }

    public static String loadRamInfo() {
        return store().decodeString("ramInfo", null);
    }

    public static void saveRamInfo(String value) {
        store().encode("ramInfo", value);
    }

    public static String loadSdkTag() {
        // Returns the last saved text as is; nothing refreshes it from the device.
        return store().decodeString("sdkTag", null);
    }

    public static void saveSdkTag(String value) {
        store().encode("sdkTag", value);
    }

    public static String loadOsName() {
        return store().decodeString("osName", null);
    }

    public static void saveOsName(String value) {
        store().encode("osName", value);
    }

    public static String loadEmuiVersion() {
        // emuiVersion, flymeVersion, oppoVersion and miuiVersion are independent keys, each null
        // until its own save runs.
        return store().decodeString("emuiVersion", null);
    }

    public static void saveEmuiVersion(String value) {
        store().encode("emuiVersion", value);
    }

    public static String loadBuildBrand() {
        return store().decodeString("buildBrand", null);
    }

    public static void saveBuildBrand(String value) {
        store().encode("buildBrand", value);
    }

    public static String loadGameLabel() {
        return store().decodeString("gameLabel", null);
    }

    public static void saveGameLabel(String value) {
        store().encode("gameLabel", value);
    }

    public static String loadFlymeVersion() {
        return store().decodeString("flymeVersion", null);
    }

    public static void saveFlymeVersion(String value) {
        store().encode("flymeVersion", value);
    }

    public static String loadNetworkType() {
        return store().decodeString("networkType", null);
    }

    public static void saveNetworkType(String value) {
        store().encode("networkType", value);
    }

    public static String loading() {
        // Reads ipAddress, the key saveIpAddress writes, not ipAddress1.
        return store().decodeString("ipAddress", null);
    }

    public static void saveIpAddress(String value) {
        store().encode("ipAddress", value);
    }

    public static String loadScreenInfo() {
        return store().decodeString("screenInfo", null);
    }

    public static void saveScreenInfo(String value) {
        store().encode("screenInfo", value);
    }

    public static String startTime() {
        // Reads localeTag, written by saveLocaleTag; localeTag1 stays apart under its own key.
        return store().decodeString("localeTag", null);
    }

    public static void saveLocaleTag(String value) {
        store().encode("localeTag", value);
    }

    public static String loadSecureFlag() {
        // secureFlag and rootFlag are stored as strings, not booleans, so unsaved reads give null
        // rather than false.
        return store().decodeString("secureFlag", null);
    }

    public static void saveSecureFlag(String value) {
        store().encode("secureFlag", value);
    }

    public static String loadRootFlag() {
        return store().decodeString("rootFlag", null);
    }

    public static void saveRootFlag(String value) {
        store().encode("rootFlag", value);
    }

    public static String loadRomVersion() {
        return store().decodeString("romVersion", null);
    }

    public static void saveRomVersion(String value) {
        store().encode("romVersion", value);
    }

    public static String loadUserAgent() {
        // Returns whatever user agent was saved last, with no refresh.
        return store().decodeString("userAgent", null);
    }

    public static void saveUserAgent(String value) {
        store().encode("userAgent", value);
    }

    public static String loadGroupCode() {
        // The group code is stored unchecked; readers get the exact string last saved.
        return store().decodeString("groupCode", null);
    }

    public static void saveGroupCode(String value) {
        store().encode("groupCode", value);
    }

    public static String loadAppFlavor() {
        return store().decodeString("appFlavor", null);
    }

    public static void saveAppFlavor(String value) {
        store().encode("appFlavor", value);
    }

    public static String LastRefreshTime() {
        // Reads the wifiName key written by saveWifiName; null until then.
        return store().decodeString("wifiName", null);
    }

    public static void saveWifiName(String value) {
        store().encode("wifiName", value);
    }

    public static String loadHardwareName() {
        return store().decodeString("hardwareName", null);
    }

    public static void saveHardwareName(String value) {
        store().encode("hardwareName", value);
    }

    public static String loadDeviceBrand() {
        return store().decodeString("deviceBrand", null);
    }

    public static void saveDeviceBrand(String value) {
        store().encode("deviceBrand", value);
    }

    public static String loadOppoVersion() {
        return store().decodeString("oppoVersion", null);
    }

    public static void saveOppoVersion(String value) {
        store().encode("oppoVersion", value);
    }

    public static String loadMacAddress() {
        return store().decodeString("macAddress", null);
    }

    public static void saveMacAddress(String value) {
        store().encode("macAddress", value);
    }

    public static String loadMiuiVersion() {
        return store().decodeString("miuiVersion", null);
    }

    public static void saveMiuiVersion(String value) {
        store().encode("miuiVersion", value);
    }

    public static String loadOneKeyValue() {
        return store().decodeString("oneKeyValue", null);
    }

    public static void saveOneKeyValue(String value) {
        store().encode("oneKeyValue", value);
    }

    public static String loadCpuInfo() {
        return store().decodeString("cpuInfo", null);
    }

    public static void saveCpuInfo(String value) {
        store().encode("cpuInfo", value);
    }

    public static String resultReady() {
        // Reads accountKey, written by saveAccountKey; null when nothing is stored.
        return store().decodeString("accountKey", null);
    }

    public static void saveAccountKey(String value) {
        store().encode("accountKey", value);
    }
}
