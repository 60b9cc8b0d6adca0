/*
 * Holds the provider authority and the content URI of its item path, built once from that
 * authority. The class cannot be instantiated.
 */
package unnamed;

import android.net.Uri;

/**
 * MIUI 系统计步数据的 ContentProvider 约定
 */
public final class StepContract {

    public static final String AUTHORITY = "com.miui.providers.steps";

    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/item");

    private StepContract() {
    }
}
