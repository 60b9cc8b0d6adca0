/*
 * Facade over one shared repository that hands placement queries to AdLoaderSelector and listener
 * registration to PositionPreloader's singleton; these methods touch no state of this object.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class ItemRepository {
    private final List<Callback2<AdLoader>> listeners = new ArrayList<>();

    public static ItemRepository getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The holder class is initialized on the first call to getInstance, so the JVM's
     * class-initialization rules create the instance lazily and exactly once without explicit
     * locking.
     */
    public static final class InstanceHolder {
        private static final ItemRepository instance = new ItemRepository();

        private InstanceHolder() {
        }

        public static ItemRepository getInstance() {
            return instance;
        }
    }

    public List<LoaderItem> queryItems(@NonNull String placement, int limit) {
        return AdLoaderSelector.getCachedLoaders(placement, limit);
    }

    public boolean removeListener(Callback2<PositionEvent> callback) {
        return PositionPreloader.getInstance().removeListener(callback);
    }

    public void addListener(Callback2<PositionEvent> callback) {
        PositionPreloader.getInstance().addListener(callback);
    }
}
