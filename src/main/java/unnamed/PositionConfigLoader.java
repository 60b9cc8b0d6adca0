/*
 * Loads ad position settings from a remote API through AdConfigApi and passes them to callbacks,
 * falling back to locally cached settings when a request fails. loadPositionConfig either replays
 * a preset cached bean or sends a bid request. A successful reply goes through
 * requestPositionConfig into deliverConfig, which copies position and strategy fields onto each
 * item before the request's transform callback sees them. A failure goes through handleConfigError
 * and describeError. The other loaders parse JSON replies with fastjson into beans for
 * product-to-position mappings, preload settings and high-eCPM pools, all through one lazily
 * created instance.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PositionConfigLoader {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final AdConfigApi configApi;
    private final BottomAdConfigLoader localCache;
    private final Context context;
    /**
     * Volatile so the unsynchronized first check in getInstance sees a fully built object.
     */
    private static volatile PositionConfigLoader instance;

    private PositionConfigLoader(Context context) {
        // The singleton keeps the application context, not whatever context the first caller
        // passed in.
        this.context = context.getApplicationContext();
        this.configApi = new AdConfigApi(this.context);
        this.localCache = new BottomAdConfigLoader();
    }

    /**
     * Sends the request's settings to requestPositionConfig on success or handleConfigError on
     * failure.
     */
    public void loadPositionConfig(ConfigItem req) {
        Response2.Listener<PositionConfigBean> successListener = (PositionConfigBean data) -> this.requestPositionConfig(req, data);
        Response2.ErrorListener errorListener = (VolleyError error) -> this.handleConfigError(req, error);
        Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        PositionConfigHolder config = AdPositionController.getInstance().getFlagConfig(req.getDescription(), req.isTextStatus());
        // When the flag config for this description allows a preset cache and holds a bean, the
        // network is skipped entirely.
        if (config.usePresetCache) {
            PositionConfigBean cached = config.getConfig();
            if (cached != null) {
                Logger.debugChunked (StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + req.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                cached.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cached.setUsePresetCache(true);
                // Runs the success path on the caller's thread. Because usePresetCache is now
                // true, shouldRequestStrategy returns false later, so the bean is stored with
                // cachePositionConfig rather than saveCachedPosition.
                successListener.onResponse(cached);
                return;
            }
        }
        this.configApi.requestBid(req, successListener, errorListener);
    }

    /**
     * Reads one array field from the reply and maps each element to a mapping bean. A missing
     * array and any request error both call onFail(null), so callers get no error detail.
     */
    public void loadAdProdIdMappings(ResultCallback2<List<AdProdID2PosAdIDBean>>  callback) {
        this.configApi.requestAdData((JSONObject response) -> {
            JSONArray adConfigs = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adConfigs == null) {
                callback.onFail(null);
            } else {
                List<AdProdID2PosAdIDBean> configList = JSON.parseArray(
                        adConfigs.toString(),
                        AdProdID2PosAdIDBean.class
                );
                callback.onSuccess(configList);
            }
        }, error -> callback.onFail(null));
    }

    public void loadPreLoadConfig(ResultCallback2<PreLoadBean>  callback) {
        this.configApi.requestCommonConfig((JSONObject response) -> {
            // fastjson maps the whole reply object onto PreLoadBean. A null result fails with a
            // fixed message, while request errors pass the Volley message.
            PreLoadBean config = JSON.parseObject(response.toString(), PreLoadBean.class);
            if (config != null) {
                callback.onSuccess(config);
            } else {
                callback.onFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> callback.onFail(error.getMessage()));
    }

    public void loadHighEcpmConfig(ResultCallback2<HighEcpmPositionConfigBean>  callback) {
        // Parsing and id filling for the pools happen in dispatchHighEcpmConfig.
        this.configApi.requestConfig((JSONObject response) ->
                this.dispatchHighEcpmConfig(callback, response)
            , error -> callback.onFail(error.getMessage()));
    }

    /**
     * Double-checked locking creates the instance once; the context given on any later call is
     * ignored.
     */
    public static PositionConfigLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (PositionConfigLoader.class) {
                if (instance == null) {
                    instance = new PositionConfigLoader(context);
                }
            }
        }
        return instance;
    }

    private void dispatchHighEcpmConfig(ResultCallback2<HighEcpmPositionConfigBean>  callback, JSONObject response) {
        String rawData = response.toString();
        HighEcpmPositionConfigBean data = JSON.parseObject(rawData, HighEcpmPositionConfigBean.class);
        if (data != null) {
            // 填充配置数据
            this.fillPoolConfigs(data.poolConfigs);
            this.fillPoolConfigs(data.errorPoolConfigs);
            this.fillPoolConfigs(data.bottomAdPoolConfigs);
            this.fillPoolConfigs(data.errorBottomAdPoolConfigs);
        }
        // onSuccess is called even when parsing gives null, so the callback must accept a null
        // bean.
        callback.onSuccess(data);
    }

    /**
     * For each pool bean, the pool id becomes both the CP and V position id and the pool name
     * becomes the position name. The pool's adConfig and bidConfigs items then inherit these
     * values, with a null product id and the pool id as position id. A null list is skipped.
     */
    private void fillPoolConfigs(List<? extends PositionConfigBean> configList) {
        if (configList != null) {
            Iterator<? extends PositionConfigBean> iterator = configList.iterator();
            while (iterator.hasNext()) {
                PositionConfigBean current = iterator.next();
                current.setCpAdPosId(current.getAdPoolId());
                current.setVAdPosId(current.getAdPoolId());
                current.setAdPosName(current.getAdPoolName());
                this.fillItemConfigs(null, current.getAdPoolId(), current, current.getAdConfig());
                this.fillItemConfigs(null, current.getAdPoolId(), current, current.getBidConfigs());
            }
        }
    }

    /**
     * Copies position-level fields from itemConfig onto every item in pools so each item carries
     * its own context when used alone. maxShowCount is taken from showLimit. A null pools list
     * leaves nothing to do.
     */
    private void fillItemConfigs(String productId, String posId, PositionConfigBean itemConfig, ArrayList<PositionConfigBean.PositionConfigItem> pools) {
        if (pools == null) {
            return;
        }
        for (PositionConfigBean.PositionConfigItem dest : pools) {
            dest.setVAdPosId(itemConfig.getVAdPosId());
            dest.setVadPosName(itemConfig.getVadPosName());
            dest.setAdProductID(productId);
            dest.setAdPositionID(posId);
            dest.setStgId(itemConfig.getStgId());
            dest.setStgName(itemConfig.getStgName());
            dest.setCrowdId(itemConfig.getCrowdId());
            dest.setModuleId(itemConfig.getModuleId());
            dest.setModuleName(itemConfig.getModuleName());
            dest.setCpAdPosId(itemConfig.getCpAdPosId());
            dest.setAdPosName(itemConfig.getAdPosName());
            dest.setAdPositionType(itemConfig.getAdPositionType());
            dest.setAdPositionTypeName(itemConfig.getAdPositionTypeName());
            dest.setMaxShowCount(itemConfig.getShowLimit());
            dest.setEcpmLimit(itemConfig.getEcpmLimit());
            dest.setMuted(itemConfig.getMuted());
            dest.setIp(itemConfig.getIp());
            dest.setAutoStrategyId(itemConfig.getAutoStrategyId());
            dest.setAutoStrategyType(itemConfig.getAutoStrategyType());
            dest.setBidStrategyType(itemConfig.getBidStrategyType());
            dest.setUsePresetCache(itemConfig.isUsePresetCache());
            dest.setUseLocalStgReason(itemConfig.getUseLocalStgReason());

        }
    }

    /**
     * Chooses a fallback config after a failed request, then either delivers it or reports the
     * error.
     */
    private void handleConfigError(ConfigItem req, VolleyError error) {
        PositionConfigBean cached = null;
        // A NoConnectionError never tries a fallback, so it goes straight to onError below.
        if (!(error instanceof NoConnectionError)) {
            // Only requests that are not enabled use a fallback. For these, the in-memory cache by
            // description comes first, then the int config from AdPositionController with 0.
            // Enabled requests only log a warning.
            if (!req.isEnabled()) {
                cached = PositionConfigCache.getCachedPositionConfig(req.getDescription());
                if (cached == null) {
                    Logger.debugChunked (StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getClass().getSimpleName());
                    PositionConfigHolder intConfig = AdPositionController.getInstance().getIntConfig(req.getDescription(), 0);
                    cached = intConfig.getConfig();
                    if (cached == null) {
                        Logger.debugChunked (StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + req.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    Logger.debugChunked (StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
            }
        }
        Pair<Integer, String> errorInfo = this.describeError(error);
        if (cached != null) {
            // 设置错误来源和原因
            cached.setLocalCacheConfig(true);
            // The reason is the error code joined to the error text by a fixed string. For a
            // TimeoutError it begins with 500.
            cached.setUseLocalStgReason(errorInfo.first +  StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo.second);
            // The transform is passed directly, so no caching happens inside delivery; the
            // fallback is cached again on the next line.
            this.deliverConfig(req, req.getTransform(), cached);
            PositionConfigCache.cachePositionConfig(req.getDescription(), cached);
        } else if (req.getTransform() != null) {
            req.getTransform().onError(errorInfo.first, errorInfo.second);
        }
    }

    /**
     * Turns a Volley error into a code and a text. The default is -500 with the class name and
     * message. YGServerError takes the server's error code and prefixes the text. ParseError keeps
     * -500 and appends every stack frame. TimeoutError gives 500 with a fixed text.
     * NoConnectionError keeps -500 with a fixed text. Any other type gives -1.
     */
    private Pair<Integer, String> describeError(VolleyError error) {
        int code = -500;
        String name = error.getClass().getSimpleName() +  StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
        if (error instanceof YGServerError) {
            name =  StringDecoder.decode(new byte[]{}, new byte[]{}) + name;
            code = ((YGServerError)error).getErrorCode();
        } else if (error instanceof ParseError) {
            StringBuilder stack = new StringBuilder( StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (StackTraceElement trace : error.getStackTrace()) {
                stack.append( StringDecoder.decode(new byte[]{}, new byte[]{})).append(trace.toString());
            }
            name = name + stack.toString();
        } else if (error instanceof TimeoutError) {
            code = 500;
            name =  StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (error instanceof NoConnectionError) {
            name =  StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            code = -1;
        }
        return new Pair<>(code, name);
    }

    /**
     * The strategy refresh runs before the callback null check, so it happens even when nobody
     * listens.
     */
    private void deliverConfig(final ConfigItem req, final AdLoadCallback callback, PositionConfigBean config) {
        if (config != null && config.isAlgStrategy()) {
            StrategyManager.getInstance().refresh();
        }
        if (callback == null) {
            return;
        }
        // A null or empty config is reported as code -1 instead of reaching onSuccess.
        if (config == null || config.isEmpty()) {
            callback.onError(-1,  StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The ip is filled before the items are copied, so every item inherits the filled value.
        if (TextUtils.isEmpty(config.getIp())) {
            config.setIp(AdConfigManager.getInstance().getSignature());
        }
        // Items get the request label as product id and the description as position id, unlike the
        // pool path, which passes a null product id.
        this.fillItemConfigs(req.getLabel(), req.getDescription(), config, config.getAdConfig());
        this.fillItemConfigs(req.getLabel(), req.getDescription(), config, config.getBidConfigs());
        callback.onSuccess(config);
    }

    private void requestPositionConfig(final ConfigItem req, PositionConfigBean data) {
        // The request is recorded before any check, so replies that later fail delivery are
        // counted too.
        PositionConfigCache.recordRequest(req.getDescription());
        // 获取到广告配置
        if (data.getAdPositionType() > 0) {
            IdRegistry.addId(data.getAdPositionType());
        }
        PositionConfigBean memoData = null;
        // Marks the fresh reply as not local. handleConfigError sets true on fallbacks, which is
        // how the two paths are told apart.
        data.setLocalCacheConfig(false);
        // With usePreStg, a cached config for this description replaces the fresh data for
        // delivery. If no cache exists, the fresh data is still delivered.
        if (data.isUsePreStg()) {
            Logger.debugChunked (StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + req.getDescription());
            memoData = PositionConfigCache.getCachedPositionConfig(req.getDescription());
            if (memoData != null) {
                if (SdkFacade.isDebugEnabled()) {
                    Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(memoData));
                }
                memoData.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // The inner callback stores successful configs before forwarding them to the transform;
        // errors are only forwarded.
        this.deliverConfig(req, new AdLoadCallback() {
            @Override
            public void onSuccess(PositionConfigBean config) {
                if (config != null) {
                    // Configs that need a strategy request are kept with saveCachedPosition, and
                    // all others with cachePositionConfig.
                    if (PositionConfigLoader.this.shouldRequestStrategy(req, config)) {
                        Logger.debugChunked (StringDecoder.decode(new byte[]{}, new byte[]{}),
                                 StringDecoder.decode(new byte[]{}, new byte[]{}) + req.getDescription() +  StringDecoder.decode(new byte[]{}, new byte[]{}));
                        PositionConfigCache.saveCachedPosition(req.getDescription(), config);
                    } else {
                        PositionConfigCache.cachePositionConfig(req.getDescription(), config);
                    }
                }
                if (req.getTransform() != null) {
                    req.getTransform().onSuccess(config);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (req.getTransform() != null) {
                    req.getTransform().onError(code, message);
                }
            }
        }, memoData != null ? memoData : data);
    }

    /**
     * Returns true only when the config has no usePreStg, is not from a preset cache, and is not a
     * bid strategy with null or empty request values. For example, a bid strategy with an empty
     * value list gives isEmptyCache true, so the result is false.
     */
    private boolean shouldRequestStrategy(ConfigItem req, PositionConfigBean data) {
        boolean isEmptyCache = data.isBidStrategy() && (req.getValues() == null || req.getValues().size() == 0);
        boolean shouldReq = !data.isUsePreStg() && !isEmptyCache && !data.isUsePresetCache();
        // The reason is logged only when logging is on. The preset-cache case logs nothing.
        if (Logger.isEnabled() && !shouldReq) {
            if (data.isUsePreStg()) {
                Logger.debugChunked (StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + req.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (isEmptyCache) {
                Logger.debugChunked (StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + req.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return shouldReq;
    }
}
