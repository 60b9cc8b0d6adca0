/*
 * Keeps one shared instance that pins the app's font scale to one of two values and reports that
 * value as a rounded double. The first call to applyFontScale or getScale reads the device scale
 * from the given Resources and picks the target. Later calls reuse that cached choice.
 * setFontScale writes a scale into the Resources configuration only when the scale differs from
 * the current one.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.webkit.WebView;

import java.math.BigDecimal;

public class FontScaleHelper {
    private float targetFontScale = -1;
    private float originalFontScale = -1;
    private Double cachedScale;

    private void initScale(Resources resources) {
        if (cachedScale != null) {
            return;
        }
        if (originalFontScale == -1) {
            originalFontScale = resources.getConfiguration().fontScale;
            if (targetFontScale == -1) {
                // Example: a device scale of 1.15 gives a target of 1.0, while 1.3 or 2.0 gives
                // 1.3.
                if (originalFontScale <= 1.29) {
                    targetFontScale = 1.0f;
                } else {
                    targetFontScale = 1.3f;
                }
                // new BigDecimal(1.3f) holds about 1.2999999523, so rounding half up to two places
                // turns it into exactly 1.3 as a double.
                cachedScale = new BigDecimal(targetFontScale).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        }
    }

    public static FontScaleHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The holder's static field is created when the holder class is first initialized, which
     * happens on the first getInstance call.
     */
    public static class SingletonHolder {
        private static final FontScaleHelper INSTANCE = new FontScaleHelper();

        private SingletonHolder() {}

        public static FontScaleHelper getInstance() {
            return INSTANCE;
        }
    }

    public Resources applyFontScale(Resources appResources) {
        initScale(appResources);
        return setFontScale(appResources, targetFontScale);
    }

    public Resources setFontScale(Resources ressourcen, float fontScale) {
        if (ressourcen.getConfiguration().fontScale != fontScale) {
            Configuration configuration = ressourcen.getConfiguration();
            configuration.fontScale = fontScale;
            ressourcen.updateConfiguration(configuration, ressourcen.getDisplayMetrics());
        }

        return ressourcen;
    }

    public double getScale(Resources ressourcen) {
        initScale(ressourcen);
        return cachedScale;
    }

    public Resources resetFontScale(Resources ressourcen) {
        return setFontScale(ressourcen, 1.0f);
    }

    public void applyWebTextZoom(WebView webView, String url) {
        webView.getSettings().setTextZoom(100);
    }


    private FontScaleHelper(){}
}
