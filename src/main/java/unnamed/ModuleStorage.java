/*
 * Provides a named preferences store, with all behavior coming from PrefsStore2 under the given
 * name.
 */
package unnamed;

import android.content.Context;

/**
 * 某个模块的存储（一个 SharedPreferences 文件）
 */
public class ModuleStorage extends PrefsStore2 {

    public ModuleStorage(Context context, String name) {
        super(context, name);
    }
}
