/*
 * Clears the app's launcher shortcuts. Dynamic shortcuts are removed, and pinned ones, which an
 * app cannot remove, are disabled by id. Before API 25 there is no ShortcutManager, so nothing
 * happens; nothing happens either when the service is unavailable.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Removes the app's shortcuts: the dynamic ones, and disables the pinned ones.
 */
public final class ShortcutCleaner {
    private static final ShortcutCleaner INSTANCE = new ShortcutCleaner();

    private ShortcutCleaner() {
    }

    public static ShortcutCleaner getInstance() {
        return INSTANCE;
    }

    public void removeAllShortcuts() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return;
        }
        ShortcutManager manager = (ShortcutManager) Utils.getApp().getSystemService(Context.SHORTCUT_SERVICE);
        if (manager == null) {
            return;
        }
        manager.removeAllDynamicShortcuts();
        List<String> pinned = new ArrayList<>();
        for (ShortcutInfo info : manager.getPinnedShortcuts()) {
            pinned.add(info.getId());
        }
        // An empty pinned list skips the disable call.
        if (!pinned.isEmpty()) {
            manager.disableShortcuts(pinned);
        }
    }
}
