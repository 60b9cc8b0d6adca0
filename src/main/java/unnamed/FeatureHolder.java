/*
 * Keeps feature switches in memory and in MMKV under the key of each feature. In memory they start
 * enabled until refreshFeatures reads the stored values, which also default to true.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * 功能开关（壁纸悬浮球、红包），保存在 MMKV，默认打开
 */
public class FeatureHolder {
    public static final FeatureHolder INSTANCE = new FeatureHolder();
    public static final Feature redPocket = new Feature("redPocket");

    private static final String STORE_ID = "feature_holder";
    private static final Feature ball = new Feature("ball");

    public static class Feature {
        private final String key;
        /**
         * Volatile so a value written on one thread is seen by readers on others.
         */
        private volatile boolean enabled = true;

        Feature(String key) {
            this.key = key;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            // The memory value is set first and then written to the store.
            this.enabled = enabled;
            store().encode(key, enabled);
        }

        void load() {
            // A key that was never stored reads as true.
            enabled = store().decodeBool(key, true);
        }
    }

    private static MMKV store() {
        return KvStoreProvider.getInstance().getMmkv(STORE_ID);
    }

    public boolean isBallEnabled() {
        return ball.isEnabled();
    }

    /** 重新读取保存的开关 */
    public static void refreshFeatures() {
        ball.load();
        redPocket.load();
    }
}
