/*
 * Stores two ad-related booleans, ad closed and restricted, in the MMKV store named
 * settings_manager. The store is fetched from KvStoreProvider on each access. Each setter writes
 * first and then calls every listener on the caller's thread, so a listener that reads the value
 * sees the new one. Both values are false until written.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告相关的用户设置（MMKV），变化时通知监听者
 */
public class SettingsManager {
    private static final SettingsManager instance = new SettingsManager();
    private static final String STORE_ID = "settings_manager";
    private static final String KEY_AD_CLOSED = "adClosed";
    private static final String KEY_RESTRICTED = "restricted";

    /**
     * CopyOnWriteArrayList lets listeners add or remove themselves while notifyChanged iterates.
     * Duplicates are kept, so a listener added twice is called twice.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Listener {
        void onSettingsChanged();
    }

    public static SettingsManager getInstance() {
        return instance;
    }

    private MMKV store() {
        return KvStoreProvider.getInstance().getMmkv(STORE_ID);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public boolean isAdClosedFlag() {
        return store().decodeBool(KEY_AD_CLOSED, false);
    }

    public void setAdClosedFlag(boolean closed) {
        store().encode(KEY_AD_CLOSED, closed);
        // Listeners are called even when the new value equals the old one.
        notifyChanged();
    }

    public boolean isRestricted() {
        return store().decodeBool(KEY_RESTRICTED, false);
    }

    public void setRestricted(boolean restricted) {
        store().encode(KEY_RESTRICTED, restricted);
        notifyChanged();
    }

    private void notifyChanged() {
        for (Listener listener : listeners) {
            listener.onSettingsChanged();
        }
    }
}
