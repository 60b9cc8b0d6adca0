/*
 * Subclasses PrefsStore2 without adding anything, passing context and name straight through.
 */
package unnamed;

import android.content.Context;

/**
 * PrefsStore2 的别名
 */
public class PreferenceStore extends PrefsStore2 {

    public PreferenceStore(Context context, String name) {
        super(context, name);
    }
}
