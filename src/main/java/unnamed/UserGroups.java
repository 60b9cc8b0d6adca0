/*
 * Keeps the user's group number as an int in the default MMKV store; rules compare it as a string
 * through matches.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * 用户分组：服务端下发的当前用户分组号，开屏 / 广告规则按分组字符串比对。
 */
public class UserGroups {

    private static final String KEY_USER_GROUP = "user_group";

    private UserGroups() {
    }

    /** 当前用户分组（未下发时为 0） */
    public static int currentGroup() {
        return MMKV.defaultMMKV().decodeInt(KEY_USER_GROUP, 0);
    }

    /** 记下服务端下发的分组 */
    public static void setCurrentGroup(int group) {
        MMKV.defaultMMKV().encode(KEY_USER_GROUP, group);
    }

    /** 规则中的分组是否为当前用户分组 */
    public static boolean matches(String userGroup) {
        // Example: stored group 3 becomes "3", so matches("3") is true while "03" or null is
        // false; with no group stored, only "0" matches.
        return String.valueOf(currentGroup()).equals(userGroup);
    }
}
