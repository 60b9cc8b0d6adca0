/*
 * Holds process-wide on/off switches as private static booleans, each read and written through a
 * static getter and setter, so any caller sees the latest value set by any other. Most switches
 * pair one field with one getter and one setter, with these exceptions: the splash and media
 * accessors share one field, the debug check reads the log switch, and the full-feature and
 * first-launch values have getters only. Nothing in the class enforces an order of calls; a getter
 * returns the declared default until a setter runs.
 */
package unnamed;

public class FeatureFlags {

    /**
     * Defaults are set here in a single declaration; each setter overwrites its field for the rest
     * of the process, and no code here resets them.
     */
    private static boolean
    
    IS_BANNER_ENABLED = true,

    IS_DRAW_ENABLED = true,

    IS_NATIVE_ENABLED = true,

    IS_VIDEO_ENABLED = false,

    IS_INTERSTITIAL_ENABLED = false,

    IS_REWARD_ENABLED = false,
    
    IS_SHAKE_ENABLED = true,
    
    IS_POP_AWARENESS = false,
    
    IS_CLICK_ENABLED = false,

    IS_MEDIA_ENABLED = true,

    IS_SHARE_ENABLED = true,

    IS_DIALOG_ENABLED = true,

    IS_ICON_ENABLED = true,

    IS_CLOSE_ENABLED = false,

    IS_TITLE_ENABLED = false,

    IS_MUTE_ENABLED = false,

    IS_CACHE_ENABLED = false,

    IS_SKIP_ENABLED = true,

    IS_RETRY_ENABLED = true,

    IS_TEST_ENABLED = true,

    IS_PAUSE_ENABLED = false,
    
    IS_PRELOAD_ENABLED = true,
    
    IS_TRACK_ENABLED = false;

    public static boolean isBannerEnabled() {
        return IS_BANNER_ENABLED;
    }

    public static void setBannerEnabled(boolean IS_BANNER_ENABLED) {
        FeatureFlags.IS_BANNER_ENABLED = IS_BANNER_ENABLED;
    }

    public static boolean isInterstitialEnabled() {
        return IS_INTERSTITIAL_ENABLED;
    }

    public static void setInterstitialEnabled(boolean isInterstitial) {
        FeatureFlags.IS_INTERSTITIAL_ENABLED = isInterstitial;
    }

    public static boolean isDrawEnabled() {
        return IS_DRAW_ENABLED;
    }

    public static void setDrawEnabled(boolean IS_DRAW_ENABLED) {
        FeatureFlags.IS_DRAW_ENABLED = IS_DRAW_ENABLED;
    }

    public static boolean isNativeEnabled() {
        return IS_NATIVE_ENABLED;
    }

    public static void setNativeEnabled(boolean IS_NATIVE_ENABLED) {
        FeatureFlags.IS_NATIVE_ENABLED = IS_NATIVE_ENABLED;
    }

    public static boolean isVideoEnabled() {
        return IS_VIDEO_ENABLED;
    }

    public static void setVideoEnabled(boolean IS_VIDEO_ENABLED) {
        FeatureFlags.IS_VIDEO_ENABLED = IS_VIDEO_ENABLED;
    }

    public static boolean isRewardEnabled() {
        return IS_REWARD_ENABLED;
    }

    public static void setRewardEnabled(boolean isReward) {
        FeatureFlags.IS_REWARD_ENABLED = isReward;
    }

    public static boolean isShakeEnabled() {
        return IS_SHAKE_ENABLED;
    }

    public static void setShakeEnabled(boolean IS_SHAKE_ENABLED) {
        FeatureFlags.IS_SHAKE_ENABLED = IS_SHAKE_ENABLED;
    }

    public static boolean isCacheEnabled() {
        return IS_CACHE_ENABLED;
    }

    public static void setCacheEnabled(boolean IS_CACHE_ENABLED) {
        FeatureFlags.IS_CACHE_ENABLED = IS_CACHE_ENABLED;
    }

    public static boolean isClickEnabled() {
        return IS_CLICK_ENABLED;
    }

    public static void setClickEnabled(boolean IS_CLICK_ENABLED) {
        FeatureFlags.IS_CLICK_ENABLED = IS_CLICK_ENABLED;
    }

    /**
     * Reads the field written by setPopAwareness, whose parameter name differs from the field it
     * sets.
     */
    public static boolean isPopAwareness() {
        return IS_POP_AWARENESS;
    }

    public static boolean isShareEnabled() {
        return IS_SHARE_ENABLED;
    }

    public static void setShareEnabled(boolean IS_SHARE_ENABLED) {
        FeatureFlags.IS_SHARE_ENABLED = IS_SHARE_ENABLED;
    }

    public static boolean isMediaEnabled() {
        return IS_MEDIA_ENABLED;
    }

    /**
     * Shares IS_MEDIA_ENABLED with isMediaEnabled, so changing either media or splash through its
     * setter changes what both getters report.
     */
    public static boolean isSplashEnabled() {
        return IS_MEDIA_ENABLED;
    }

    public static void setMediaEnabled(boolean IS_MEDIA_ENABLED) {
        FeatureFlags.IS_MEDIA_ENABLED = IS_MEDIA_ENABLED;
    }

    public static boolean isIconEnabled() {
        return IS_ICON_ENABLED;
    }

    public static void setIconEnabled(boolean IS_ICON_ENABLED) {
        FeatureFlags.IS_ICON_ENABLED = IS_ICON_ENABLED;
    }

    public static boolean isMuteEnabled() {
        return IS_MUTE_ENABLED;
    }

    public static void setMuteEnabled(boolean IS_MUTE_ENABLED) {
        FeatureFlags.IS_MUTE_ENABLED = IS_MUTE_ENABLED;
    }

    public static boolean isTitleEnabled() {
        return IS_TITLE_ENABLED;
    }

    public static void setTitleEnabled(boolean IS_TITLE_ENABLED) {
        FeatureFlags.IS_TITLE_ENABLED = IS_TITLE_ENABLED;
    }

    public static void setPopAwareness(boolean IS_FULL_AWARENESS) {
        FeatureFlags.IS_POP_AWARENESS = IS_FULL_AWARENESS;
    }

    public static boolean isDialogEnabled() {
        return IS_DIALOG_ENABLED;
    }

    /**
     * Writes the same field isDialogEnabled reads, despite the differing name.
     */
    public static void setDialogActive(boolean IS_DIALOG_ENABLED) {
        FeatureFlags.IS_DIALOG_ENABLED = IS_DIALOG_ENABLED;
    }

    public static boolean isTestEnabled() {
        return IS_TEST_ENABLED;
    }

    public static void setTestEnabled(boolean IS_TEST_ENABLED) {
        FeatureFlags.IS_TEST_ENABLED = IS_TEST_ENABLED;
    }

    public static boolean isCloseEnabled() {
        return IS_CLOSE_ENABLED;
    }

    public static void setCloseEnabled(boolean IS_CLOSE_ENABLED) {
        FeatureFlags.IS_CLOSE_ENABLED = IS_CLOSE_ENABLED;
    }

    public static boolean isSkipEnabled() {
        return IS_SKIP_ENABLED;
    }

    public static void setSkipEnabled(boolean IS_SKIP_ENABLED) {
        FeatureFlags.IS_SKIP_ENABLED = IS_SKIP_ENABLED;
    }

    public static boolean isRetryEnabled() {
        return IS_RETRY_ENABLED;
    }

    public static void setRetryEnabled(boolean IS_RETRY_ENABLED) {
        FeatureFlags.IS_RETRY_ENABLED = IS_RETRY_ENABLED;
    }

    public static boolean isPreloadEnabled() {
        return IS_PRELOAD_ENABLED;
    }

    public static void setPreloadEnabled(boolean IS_PRELOAD_ENABLED) {
        FeatureFlags.IS_PRELOAD_ENABLED = IS_PRELOAD_ENABLED;
    }

    public static boolean isTrackEnabled() {
        return IS_TRACK_ENABLED;
    }

    public static void setTrackEnabled(boolean IS_TRACK_ENABLED) {
        FeatureFlags.IS_TRACK_ENABLED = IS_TRACK_ENABLED;
    }

    /**
     * Writes IS_MEDIA_ENABLED, the same field as setMediaEnabled, so whichever of the two runs
     * last wins.
     */
    public static void setSplashEnabled(boolean IS_SPLASH_ENABLED) {
        FeatureFlags.IS_MEDIA_ENABLED = IS_SPLASH_ENABLED;
    }

    public static boolean isPauseEnabled() {
        return IS_PAUSE_ENABLED;
    }

    public static void setPauseEnabled(boolean IS_PAUSE_ENABLED) {
        FeatureFlags.IS_PAUSE_ENABLED = IS_PAUSE_ENABLED;
    }

    public static boolean isLogEnabled() {
        return IS_LOG_ENABLED;
    }

    public static void setLogEnabled(boolean IS_LOG_ENABLED) {
        FeatureFlags.IS_LOG_ENABLED = IS_LOG_ENABLED;
    }

    /**
     * Declared below the methods that use it, which Java allows because they only touch it at run
     * time after class initialization.
     */
    private static boolean IS_LOG_ENABLED = false;

    /**
     * Both start false and this class has no setter for either, so their getters report false
     * unless the fields are changed elsewhere.
     */
    private static boolean IS_FULL_FEATURE_MODE = false, IS_FIRST_LAUNCH = false;

    public static boolean isFullFeatureMode() {
        return IS_FULL_FEATURE_MODE;
    }

    public static boolean isFirstLaunch() {
        return IS_FIRST_LAUNCH;
    }
    

    /** Debug output of the step code follows the log switch. */
    public static boolean isDebug() {
        return isLogEnabled();
    }
}
