/*
 * Contract for a configuration store keyed by strings: it is set up with a Context, stores ints,
 * answers membership checks and returns a non-null PositionConfigHolder for int and boolean
 * lookups.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ConfigStore {
    /**
     * 初始化配置
     */
    void init(Context context);

    void putInt(String str, int i);

    @NonNull
    PositionConfigHolder getIntConfig(String str, int i);

    @NonNull
    PositionConfigHolder getFlagConfig(String str, boolean z);

    boolean contains(String s);
}
