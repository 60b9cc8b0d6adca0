/*
 * Keyed front end over the inherited loader pool: every position-based operation prepends a
 * decoded key prefix to the ID and hands the prefixed key to a pool method. Retrieval methods
 * describe what they need in an AdRequest built with flags such as loadOnMiss and fetchFromCache,
 * which pollLoader or fetchLoaders then resolves. The remaining methods call the pool's add,
 * remove, clear and lookup operations directly. hasAdFor and dumpSet read the inherited loaderSets
 * map, which holds a concurrent sorted set of entries per key.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告缓存
 */
public final class AdLoaderCache2 extends AdLoaderPool implements AdLoaderManager {

    public AdLoaderCache2() {
        // Extends the inherited log tag with a decoded suffix, so messages this instance logs
        // through logTag use the extended tag.
        logTag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public AdLoader getAdOrLoad(String adPositionId, @Nullable String adLoaderIndex, @Nullable String taskTag, boolean autoLoad) {
        // The autoLoad argument is passed to fetchFromCache, while the builder's own autoLoad and
        // adLoader are left unset and keep whatever the builder defaults to. loadOnMiss is always
        // true here.
        AdRequest slotRequest = AdRequest.Builder
                .create(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId)
                .loadOnMiss(true)
                .loaderIndex(adLoaderIndex)
                .taskTag(taskTag)
                .fetchFromCache(autoLoad)
                .build();
        return pollLoader(slotRequest);
    }

    /**
     * 获取广告
     *
     * @param adPositionId      广告位ID
     * @param adLoaderIndex     广告加载器索引
     * @param taskTag           标签
     * @param provider          广告提供商
     * @param autoLoad          是否自动加载
     * @param fetchFromCache    是否从缓存中获取
     * @return                  广告加载器
     */
    @Override
    public AdLoader loadAd(String adPositionId, @Nullable String adLoaderIndex, @Nullable String taskTag, @Nullable AdLoader provider, boolean autoLoad, boolean fetchFromCache) {
        // Unlike getAdOrLoad, each flag goes to the builder setter of the same name, including the
        // optional provider, which may be null.
        AdRequest slotRequest = AdRequest.Builder
                .create(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId)
                .loadOnMiss(true)
                .loaderIndex(adLoaderIndex)
                .taskTag(taskTag)
                .adLoader(provider)
                .autoLoad(autoLoad)
                .fetchFromCache(fetchFromCache)
                .build();

        return pollLoader(slotRequest);
    }

    /**
     * 获取广告，请求中不开启加载标志
     *
     * @param adPositionId      广告位ID
     * @param adLoaderIndex     广告加载器索引
     * @param taskTag           标签
     * @return                  广告加载器
     */
    @Override
    public AdLoader getAd(String adPositionId, @Nullable String adLoaderIndex, @Nullable String taskTag) {
        // With loadOnMiss false and fetchFromCache, autoLoad and adLoader left unset, the request
        // carries only the key, index and tag. pollLoader therefore gets no load request when
        // nothing matches.
        AdRequest slotRequest = AdRequest.Builder
                .create(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId)
                .loadOnMiss(false)
                .loaderIndex(adLoaderIndex)
                .taskTag(taskTag)
                .build();

        return pollLoader(slotRequest);
    }


    /**
     * 获取指定广告位的加载器集合
     *
     * @param adPositionId 广告位ID
     * @param autoClear   传给 getSetWithCleanup 的开关
     * @return 广告加载器集合
     */
    @Override
    public Set<AdLoaderEntry> getLoaderSet(String adPositionId, boolean autoClear) {
        return getSetWithCleanup(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId, autoClear);
    }

    /**
     * 按带前缀的广告位 Key 查找加载器
     *
     * @param adPositionId      广告位ID
     * @param taskTag           标签
     * @param warnCode          传给 findLoader 的整数参数
     * @return                  广告加载器
     */
    @Override
    public AdLoader create(String adPositionId, String taskTag, int warnCode) {
        return findLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId, taskTag, warnCode);
    }

    /**
     * 检查指定广告位是否有匹配的加载器
     *
     * @param adPositionId  广告位ID
     * @param adLoaderIndex  广告加载器索引
     * @param taskTag      标签
     * @return                  是否有匹配的加载器
     */
    @Override
    public boolean isAdAvailable(String adPositionId, @Nullable String adLoaderIndex, @Nullable String taskTag) {
        return hasMatchingLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId, adLoaderIndex, taskTag);
    }

    /**
     * 获取所有缓存通道
     *
     * @return 所有通道广告加载器
     */
    @Override
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllSets() {
        return super.getAllSets();
    }

    /**
     * 为指定广告位添加广告加载器
     *
     * @param adPositionId 广告位ID
     * @param provider     广告加载器
     */
    @Override
    public void setAd(String adPositionId, AdLoader provider) {
        // The loader is marked cached before it enters the pool, so it is already marked once it
        // becomes visible there. A null provider throws NullPointerException at this line, before
        // the pool is touched.
        provider.markCached();
        addLoader2(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId, provider);
    }

    /**
     * 按广告位调用 removeLoader，自动添加广告Key前缀
     *
     * @param adPositionId 广告位ID
     * @param adData       广告数据
     */
    @Override
    public void putAdToCache(String adPositionId, AdLoader adData) {
        removeLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId, adData);
    }

    /**
     * 将广告数据存储至加载器池中
     *
     * @param adData 广告数据
     */
    @Override
    public void register(String adPositionId, AdLoader adData) {
        // Delegating to setAd gives registered loaders the same markCached call and the same
        // prefixed key.
        setAd(adPositionId, adData);
    }

    /**
     * 清理指定广告位的所有记录
     *
     * @param adPositionId 广告位ID
     */
    @Override
    public void removeAd(String adPositionId) {
        clearSet(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId);
    }

    /**
     * 按广告位调用 removeSet，第二个参数由 resolver 给出
     *
     * @param adPositionId 广告位ID
     * @param resolver 为广告位给出结果
     */
    @Override
    public void put(String adPositionId, AdKeyProvider resolver) {
        // The resolver receives the raw position ID, while putLoaders gets the prefixed key. When
        // the resolver is another AdLoaderCache2, its getCachedAdSet adds the prefix itself, so
        // passing it an already prefixed ID would prefix it twice.
        putLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId, resolver.getCachedAdSet(adPositionId));
    }

    /**
     * 获取指定广告位的加载器
     *
     * @param adPositionId 广告位ID
     * @return 加载器集合
     */
    @Override
    public Set<AdLoaderEntry> getCachedAdSet(String adPositionId) {
        return getLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId);
    }

    /**
     * 获取指定广告位的多个加载器
     *
     * @return 加载器数组
     */
    @Override
    public AdLoader[] loadAds(String adPositionId, @Nullable String taskTag, @Nullable String templateType, @Nullable AdLoader provider, boolean autoLoad) {
        // The arguments shift roles: taskTag fills the request's loaderIndex and templateType
        // fills its taskTag. fetchFromCache is always true here, and fetchLoaders returns an array
        // rather than a single loader.
        AdRequest slotRequest = AdRequest.Builder
                .create(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId)
                .loadOnMiss(true)
                .loaderIndex(taskTag)
                .taskTag(templateType)
                .adLoader(provider)
                .autoLoad(autoLoad)
                .fetchFromCache(true)
                .build();

        return fetchLoaders(slotRequest);
    }

    /**
     * 检查 taskTag 对应集合中是否有广告位与 adPositionId 相同的加载器
     *
     * @param adPositionId 广告位ID
     * @return 是否有可用加载器
     */
    @Override
    public boolean hasAdFor(String adPositionId, String taskTag) {
        // A null tag returns false before any key is built, because the set is looked up by tag
        // rather than by position.
        if (taskTag == null) return false;
        // 获取指定广告位的加载器集合
        String setKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + taskTag;
        // 检查广告位是否存在
        if (!loaderSets.containsKey(setKey)) return false;
        ConcurrentSkipListSet<AdLoaderEntry> loaders = loaderSets.get(setKey);
        Set<AdLoaderEntry> validLoaders = loaders;
        if (loaders != null && !loaders.isEmpty()) {
            // Cleanup is skipped for an empty set. It works on the live set from loaderSets, not a
            // copy, and runs before both the debug log and the match loop read that set.
            cleanExpired(loaders);
        }
        if (SdkFacade.isDebugMode()) {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + setKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaders.toString());
        }
        // 开启过滤时，跳过 isFreshLoader 返回 true 的加载器
        if (AdConfigManager.getInstance().isLoaderFilterEnabled()) {
            // Filtering copies the surviving entries into a new HashSet and leaves the pooled set
            // untouched. When the filter is off, validLoaders is the pooled set itself.
            validLoaders = new HashSet<>();
            for (AdLoaderEntry taskTemplateId : loaders) {
                if (isFreshLoader(taskTemplateId.loader)) {
                    continue;
                }
                validLoaders.add(taskTemplateId);
            }
        }
        // 检查广告位是否匹配
        for (AdLoaderEntry taskEntry : validLoaders) {
            // Entries whose loader has no position are skipped. The raw adPositionId, without the
            // prefix, is compared to each position key. For example, if tag T holds loaders at
            // positions A and B, hasAdFor(B, T) returns true and hasAdFor(C, T) returns false.
            AdSlotManager position = taskEntry.loader.getAdPosition();
            if (position == null) continue;
            if (position.getPositionKey().equals(adPositionId)) return true;
        }
        return false;
    }

    /**
     * 调试用：输出指定广告位的加载器集合快照
     *
     * @param adPositionId 广告位ID，用于定位加载器集合
     */
    @Override
    public String dumpSet(String adPositionId) {
        // The buffer starts with a decoded header, so a position with no set in loaderSets yields
        // only that header.
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 获取指定广告位的加载器集合
        String keyName = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId;
        ConcurrentSkipListSet<AdLoaderEntry> loaders = loaderSets.get(keyName);

        // 如果广告位存在，则输出各加载器的信息
        if (loaders != null) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(keyName);
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // ConcurrentSkipListSet iterates in ascending comparator order with a weakly
            // consistent iterator, so the dump follows the set's sort order and may or may not
            // show entries changed while it runs. Each entry adds its loader's toDebugString
            // followed by a decoded separator.
            for (AdLoaderEntry taskEntry : loaders) {
                builder.append(taskEntry.loader.toDebugString());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        return builder.toString();
    }

}
