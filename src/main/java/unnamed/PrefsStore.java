/*
 * Extends PrefsStore2, passing context and name through, and answers contains by calling the
 * inherited containsKey.
 */
package unnamed;

import android.content.Context;

/**
 * PrefsStore2 的别名（用户会话用）
 */
public class PrefsStore extends PrefsStore2 {

    public PrefsStore(Context context, String name) {
        super(context, name);
    }

    public boolean contains(String key) {
        return containsKey(key);
    }
}
