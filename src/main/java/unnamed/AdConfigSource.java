package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The configuration an analytics instance runs with: its app id, its context, the preferences it keeps its state in
 * and the remote switches (read by the id collectors and the downgrade tracker).
 */
public class AdConfigSource {
    public final Context context;
    public final Settings config;
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final Switches remoteConfig;

    public AdConfigSource(Context context, String appId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = new Settings(appId);
        this.prefs = this.context.getSharedPreferences("ad_config_" + appId, Context.MODE_PRIVATE);
        this.preferences = this.prefs;
        this.remoteConfig = new Switches(this.prefs);
    }

    public boolean isOaidEnabled() {
        return prefs.getBoolean("oaid_enabled", true);
    }

    /** The local settings of the instance. */
    public static class Settings {
        public final String appId;

        public Settings(String appId) {
            this.appId = appId;
        }
    }

    /** The switches the server sends, kept in the preferences. */
    public static class Switches {
        private final SharedPreferences prefs;

        public Switches(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public boolean isDowngradeEnabled() {
            return prefs.getBoolean("downgrade_enabled", false);
        }
    }
}
