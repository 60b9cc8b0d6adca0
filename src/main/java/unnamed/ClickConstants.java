/*
 * Holds string keys and one int code that name stored click-ID, read-flag, intent-extra, channel,
 * client-info and nature entries, plus two store names; nothing here reads or writes them.
 */
package unnamed;

public class ClickConstants {
    public static final String SP_NAME_CONVERT_CLICK_ID = "sp_name_bd_convert_click_id";
    /**
     * Same string as KEY_CLICK_ID_PRIMARY and KEY_CLICK_ID_ALIAS, so all three address one entry.
     */
    public static final String KEY_CLICK_ID_LEGACY = "click_id";

    // SP Name
    public static final String SP_NAME_CONVERT_HUME = "sp_name_bd_convert_hume_sdk";

    // Source / 标识来源
    public static final int SOURCE_TYPE_DEFAULT = 1;

    /**
     * Differs from the click_id_source keys by one underscore, so it names a separate entry.
     */
    public static final String KEY_CLICKID_SOURCE = "clickid_source";

    /**
     * Each PRIMARY and ALIAS pair in this class holds identical strings, so either constant reads
     * and writes the same entry.
     */
    public static final String KEY_CLICK_ID_SOURCE_PRIMARY = "click_id_source";
    public static final String KEY_CLICK_ID_SOURCE_ALIAS = "click_id_source";

    // Click Id / 点击ID
    public static final String KEY_HAS_CLICKID = "has_clickid";
    public static final String KEY_CLICK_ID_PRIMARY = "click_id";
    public static final String KEY_CLICK_ID_ALIAS = "click_id";

    // Read Record / 读取记录
    public static final String KEY_HAS_READ = "has_read";

    // Intent Extra
    public static final String KEY_TRANSITION_ACTIVITY_OPEN = "transition_activity_open";
    public static final String KEY_INTENT_EXTRA_PRIMARY = "intent_extra";
    public static final String KEY_INTENT_EXTRA_ALIAS = "intent_extra";

    public static final String KEY_HUME_CHANNEL_ID_PRIMARY = "hume_channel_id";

    public static final String KEY_HUME_CHANNEL_ID_ALIAS = "hume_channel_id";

    // Client Info
    public static final String KEY_OPEN_URL = "open_url";

    public static final String KEY_CLIENT_TUN = "client_tun";

    public static final String KEY_CLIENT_ANPI = "client_anpi";

    // Nature
    public static final String KEY_CLICK_ID_NATURE_PRIMARY = "click_id_nature";
    public static final String KEY_CLICK_ID_NATURE_ALIAS = "click_id_nature";

}
