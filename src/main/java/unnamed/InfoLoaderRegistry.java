/*
 * Process-wide registry of content InfoLoaders, keyed by an item's value. loadInfo asks ContentSdk
 * to load with a fixed timeout and page size. Results come back through a listener that moves to
 * the main thread, stores the loader and passes the list to the caller's callback. getLoader later
 * hands out the stored loader.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.content.base.info.InfoListener;
import com.talratra.guang.content.base.info.InfoLoader;
import com.talratra.guang.content.base.info.InfoParams;
import com.talratra.guang.content.core.ContentSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class InfoLoaderRegistry {

    /**
     * Written on the main thread from register; a later load for the same value replaces the
     * earlier loader.
     */
    private final Map<String, InfoLoader> loaders = new HashMap<>();

    public static InfoLoaderRegistry getInstance() {
        return InstanceHolder.get();
    }

    public void loadInfo(@Nullable final Context context,
        final KeyValueItem item,
        @Nullable final Function1<? super List<String>, Unit> callback) {
        InfoParams.Builder builder = InfoParams.newBuilder(
            item.value);
        // item.key goes in as the sub-channel id; item.value is both the builder argument and the
        // registry key.
        builder.baiduSubChannelId(item.key);
        builder.requestTimeout(5000);
        builder.pageSize(20);
        InfoParams params = builder.listener(new InfoListener() {
            private void register(KeyValueItem entry, InfoLoader loader, Function1 done, List list) {
                loaders.put(entry.value, loader);
                if (done != null) {
                    done.invoke(list);
                }
            }

            @Override
            public void onLoaded(@NonNull final InfoLoader infoLoader,
                @Nullable final List<String> data) {
                AdThreadUtils.runOnMain(() ->
                    register(item, infoLoader, callback,
                        data));
            }

            @Override
            public void onLoadFailed(String error) {
                // On failure nothing is stored, and the callback, if there is one, gets null
                // instead of a list.
                AdThreadUtils.runOnMain(() -> {
                    if (callback != null) {
                        callback.invoke(null);
                    }
                });
            }
        }).build();
        ContentSdk.api().load(context, params);
    }

    public InfoLoader getLoader(String key) {
        if (!loaders.containsKey(key)) {
            return null;
        }
        return loaders.get(key);
    }

    public static class InstanceHolder {

        /**
         * The holder class creates the instance on the first call to getInstance, under JVM
         * class-initialization rules.
         */
        private static final InfoLoaderRegistry INSTANCE = new InfoLoaderRegistry();

        private InstanceHolder() {
        }

        public static InfoLoaderRegistry get() {
            return INSTANCE;
        }
    }
}
