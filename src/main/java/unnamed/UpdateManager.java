/*
 * Process-wide holder of the Context used by the update module. getContext falls back to
 * AppContextHolder until init has stored a context.
 */
package unnamed;

import android.content.Context;

/**
 * 应用内更新的全局入口：给更新模块提供 Context。
 */
public class UpdateManager {
    private static final UpdateManager INSTANCE = new UpdateManager();
    private Context context;

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeping the application context, not the one passed in, avoids holding on to an
        // Activity.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context != null ? context : AppContextHolder.getContext();
    }
}
