/*
 * Loads ad strategy data through AdStrategyFetcher in three forms (a protobuf response, JSON, and
 * a protobuf file response), turns each into a ContentIndex, and hands sections and strategies to
 * the shared AdStrategyManager2 cache. Only requestStrategy, through its success and error
 * handlers, moves loadState out of STATE_NONE. Listeners queued by whenReady while the state is
 * STATE_NONE are released once by notifyPendingCallbacks. FileDownloader, built around the same
 * cache, carries storeParam, sendRequest and submitAndCache. Callers normally reach the single
 * instance through getInstance, which builds it lazily via SingletonHolder.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdStrategyManager {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int STATE_NONE = 0;
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_FAILED = 2;
    public static final boolean LOG_ENABLED = false;
    private final FileDownloader strategyClient;
    private final AdStrategyManager2 cacheManager;
    /**
     * Listeners waiting for the first requestStrategy outcome. Access is guarded by synchronizing
     * on the list itself, and the list is emptied after each notify.
     */
    private final List<ResultListener2<Boolean>> pendingCallbacks = new ArrayList<>();
    /**
     * Stays STATE_NONE until requestStrategy first succeeds or fails. It is volatile so isReady
     * can read it without taking the lock.
     */
    private volatile int loadState = STATE_NONE;

    /**
     * Created at construction, so it captures whatever SdkFacade.getApplicationContext returns
     * when this manager is built.
     */
    private final AdStrategyFetcher strategyRequester = new AdStrategyFetcher(SdkFacade.getApplicationContext());

    /**
     * Builds a ContentIndex whose items are first the sections that fastjson parses from one JSON
     * array, then whatever the cache returns for a second array. The listener fires only from the
     * cache callback, so it sees both parts. loadState is left unchanged.
     */
    private void handleJsonStrategy(Response2.Listener listener, JSONObject json) {
        final ContentIndex group = new ContentIndex();
        final ArrayList<ContentIndex.Section> itemsList = new ArrayList<>();
        group.setItems(itemsList);
        final JSONArray groupItems = json.optJSONArray(StringDecoder.decode(new byte[]{},
            new byte[]{}));
        List<ContentIndex.Section> groups = JSON.parseArray(groupItems.toString(), ContentIndex.Section.class);
        itemsList.addAll(groups);
        final JSONArray items = json.optJSONArray(StringDecoder.decode(new byte[]{},
            new byte[]{}));
        cacheManager.registerStrategiesFromJson(items, result -> {
            itemsList.addAll(result);
            if (listener != null) {
                listener.onResponse(group);
            }
        });
    }

    /**
     * Success path of requestStrategy. Success is set before the callback runs and regardless of
     * the prior state, so it also replaces an earlier STATE_FAILED. Queued whenReady listeners
     * then receive true.
     */
    private void handleProtoStrategy(ResultCallback2 callback, AdAutoStrategyProto.AdAutoStrategyResponse response) {
        loadState = STATE_SUCCESS;
        ContentIndex content = StrategyConverter.convert(response);
        callback.onSuccess(content);
        notifyPendingCallbacks(true);
    }

    /**
     * Copies the parsed groups into a new list and registers each one with the cache, then asks
     * the cache to register the items. In that callback the group's items become the groups
     * followed by the registered results. loadState is left unchanged.
     */
    private void handleFileStrategy(Response2.Listener listener, AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        final ContentIndex group = AdStrategyFileParser.fromResponse(response);
        final ArrayList<ContentIndex.Section> groups = new ArrayList<>();
        ArrayList<ContentIndex.Section> resultGroups = group.getGroups();
        groups.addAll(resultGroups);
        for (ContentIndex.Section item : resultGroups) {
            cacheManager.registerSection(item);
        }
        cacheManager.registerStrategies(group.getItems(), result -> {
            groups.addAll(result);
            group.setItems(groups);
            if (listener != null) {
                listener.onResponse(group);
            }
        });
    }

    private void onStrategyError(ResultCallback2 callback, VolleyError error) {
        callback.onFail(error.getMessage());
        // Failure is recorded only from STATE_NONE, so a later error never overwrites an earlier
        // success.
        if (loadState == STATE_NONE) {
            loadState = STATE_FAILED;
        }
        notifyPendingCallbacks(false);
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first initialized, which happens on the
     * first getInstance call. JVM class initialization ensures that happens once.
     */
    public static final class SingletonHolder {
        private static final AdStrategyManager INSTANCE = new AdStrategyManager();

        private SingletonHolder() {
        }

        public static AdStrategyManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Wires both directions: the shared cache gets this manager as its downloader, and the
     * FileDownloader is built around that cache. The constructor is public, so any further
     * instance also calls setDownloader on the same shared cache.
     */
    public AdStrategyManager() {
        cacheManager = AdStrategyManager2.getInstance();
        cacheManager.setDownloader(this);
        strategyClient = new FileDownloader(cacheManager);
    }

    public static AdStrategyManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public static AdStrategyManager2 getCacheManager(AdStrategyManager instance) {
        return instance.cacheManager;
    }

    public void storeParam(String scene, String data) {
        strategyClient.requestDownload(scene, data);
    }

    /**
     * Hands each queued listener to ThreadHelper.postBackgroundTask while holding the lock, then
     * clears the list so later calls never notify the same listener again.
     */
    private void notifyPendingCallbacks(final boolean result) {
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                Logger.warn(null, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            }
            for (ResultListener2<Boolean> l : pendingCallbacks) {
                ThreadHelper.postBackgroundTask(() -> l.onResult(result));
            }
            pendingCallbacks.clear();
        }
    }

    /**
     * The only entry point that settles loadState. Both its handlers update the state and release
     * whenReady listeners.
     */
    public void requestStrategy(ResultCallback2<ContentIndex> callback) {
        strategyRequester.fetchAdStrategy(response -> handleProtoStrategy(callback, response),
                error -> onStrategyError(callback, error));
    }

    /**
     * Reads the state and queues under the same lock that notifyPendingCallbacks uses. loadState
     * is written before that notify runs, so a listener is either drained by the notify or sees
     * the settled state. Once the state is settled, the listener is called inline on the caller's
     * thread, with true only for STATE_SUCCESS.
     */
    public void whenReady(ResultListener2<Boolean> l) {
        int state;
        synchronized (pendingCallbacks) {
            state = loadState;
            if (state == STATE_NONE) {
                Logger.warn(null, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
                pendingCallbacks.add(l);
                return;
            }
        }
        l.onResult(state == STATE_SUCCESS);
    }

    /**
     * Has no effect if a notify has already drained the listener.
     */
    public void removePendingCallback(ResultListener2<Boolean> l) {
        synchronized (pendingCallbacks) {
            pendingCallbacks.remove(l);
        }
    }

    /**
     * True after either success or failure, not only after success.
     */
    public boolean isReady() {
        return loadState != STATE_NONE;
    }

    /**
     * Fetch errors go straight to errorListener without touching loadState or pending listeners.
     */
    public void loadLocalStrategy(Response2.Listener<ContentIndex> listener, Response2.ErrorListener errorListener) {
        strategyRequester.fetchAdStrategyJson(response -> handleJsonStrategy(listener, response), errorListener);
    }

    public void loadRemoteStrategy(Response2.Listener<ContentIndex> listener, Response2.ErrorListener errorListener) {
        strategyRequester.fetchAdStrategyFile(response -> handleFileStrategy(listener, response), errorListener);
    }

    public void sendRequest(String url, String params, ResultCallback2<String> callback) {
        strategyClient.load(url, params, callback);
    }

    /**
     * Fire-and-forget. The cache's applyStrategy runs with the original url and data only when the
     * load succeeds, and failures are ignored.
     */
    public void submitAndCache(String url, String data) {
        strategyClient.load(url, data, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                AdStrategyManager.getCacheManager(AdStrategyManager.this).applyStrategy(url, data);
            }

            @Override
            public void onFail(String error) {
            }
        });
    }
}
