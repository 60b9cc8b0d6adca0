/*
 * Keeps the version numbers the user chose to skip, stored as one string under "ignoreVersions" in
 * the "update_preference" shared preferences. The string is a List's toString, and
 * getIgnoredVersions parses it back by stripping brackets and splitting on commas.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IgnoredVersions {

    private static final String PREFS_NAME = "update_preference";

    private static SharedPreferences getPrefs() {
        return UpdateManager.getInstance().getContext()
                .getSharedPreferences("update_preference", Context.MODE_PRIVATE);
    }

    public static void ignoreVersion(int version) {
        List<String> ignoredVersions = getIgnoredVersions();
        // Duplicates are not written again; with "[3, 5]" stored, ignoreVersion(7) saves "[3, 5,
        // 7]".
        if (!ignoredVersions.contains(String.valueOf(version))) {
            ignoredVersions.add(String.valueOf(version));
            SharedPreferences prefs = getPrefs();
            prefs.edit().putString("ignoreVersions", ignoredVersions.toString()).apply();
        }
    }

    public static List<String> getIgnoredVersions() {
        SharedPreferences prefs = getPrefs();
        String ignoreVersions = prefs.getString("ignoreVersions", "");
        // A missing key defaults to "", giving a new empty list.
        if (TextUtils.isEmpty(ignoreVersions)) {
            return new ArrayList<>();
        }
        // List.toString() separates items with ", "
        String[] split = ignoreVersions.replace("[", "").replace("]", "").split("\\s*,\\s*");
        // Copied into an ArrayList because the list Arrays.asList returns is fixed-size and
        // ignoreVersion needs to add to it.
        return new ArrayList<>(Arrays.asList(split));
    }
}
