/*
 * Wallpaper preferences in the "wallpaper_settings" MMKV store. The allowed flag, pending flag and
 * red-pocket URL are read and written directly through static methods. The preferred and fallback
 * URLs are instead cached in the singleton, loaded when it is built and again on refresh. This
 * class only reads those two URL keys, so refresh is how the cache picks up values written
 * elsewhere.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * 壁纸设置（MMKV）：用户是否允许 / 拒绝设置壁纸、请求是否待处理、壁纸与红包地址
 */
public class WallpaperSettings {
    /**
     * Eager creation runs load when the class initializes, so the URL getters return those values
     * until refresh runs.
     */
    public static final WallpaperSettings instance = new WallpaperSettings();

    private static final String STORE_ID = "wallpaper_settings";
    private static final String KEY_ALLOWED = "allowed";
    private static final String KEY_PENDING = "pending";
    private static final String KEY_PREFERRED_URL = "preferredUrl";
    private static final String KEY_FALLBACK_URL = "fallbackUrl";
    private static final String KEY_RED_POCKET_URL = "redPocketUrl";

    private String preferredUrl;
    private String fallbackUrl;

    /**
     * Private so that refresh and the getters share the one instance.
     */
    private WallpaperSettings() {
        load();
    }

    private static MMKV store() {
        return KvStoreProvider.getInstance().getMmkv(STORE_ID);
    }

    private void load() {
        // The null default marks a URL that was never stored.
        preferredUrl = store().decodeString(KEY_PREFERRED_URL, null);
        fallbackUrl = store().decodeString(KEY_FALLBACK_URL, null);
    }

    /** 重新读取保存的设置 */
    public static void refresh() {
        instance.load();
    }

    public String getPreferredUrl() {
        return preferredUrl;
    }

    public String getFallbackUrl() {
        return fallbackUrl;
    }

    public static String getRedPocketUrl() {
        // Returns an empty string rather than null when unset, unlike the two cached URLs.
        return store().decodeString(KEY_RED_POCKET_URL, "");
    }

    public static void setWallpaperAllowed(boolean allowed) {
        store().encode(KEY_ALLOWED, allowed);
    }

    public static boolean isWallpaperAllowed() {
        return store().decodeBool(KEY_ALLOWED, false);
    }

    /** 用户曾明确拒绝 */
    public static boolean isWallpaperRejected() {
        // Example: never asked means no key and gives false; declined stores false and gives true;
        // allowed gives false. This tells "unset" apart from "refused", which isWallpaperAllowed
        // returns as false for both.
        return store().containsKey(KEY_ALLOWED) && !store().decodeBool(KEY_ALLOWED, false);
    }

    public static void setRequestPending(boolean pending) {
        store().encode(KEY_PENDING, pending);
    }

    public static boolean isRequestPending() {
        return store().decodeBool(KEY_PENDING, false);
    }
}
