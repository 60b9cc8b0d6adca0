package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * An interface for a cache keyed by a String with a byte array as data.
 */
public interface ImageCache {

    /**
     * Data and metadata for an entry returned by the cache.
     */
    class CacheEntry {
        /**
         * 缓存数据
         */
        public byte[] data;

        /**
         * 缓存在服务器上的Etag
         */
        public String etag;

        /**
         * 缓存数据所在的服务器日期
         */
        public long serverDate;

        /**
         * 缓存的数据最后一次更新日期
         */
        public long lastModified;

        /**
         * 缓存数据的过期日期
         */
        public long ttl;

        /**
         * 缓存数据的软过期日期
         */
        public long softTtl;

        /**
         * 从服务器返回的响应头
         */
        public Map<String, String> responseHeaders = Collections.emptyMap();

        /**
         * 从服务器返回的全量响应头（包括所有相同的键）
         */
        public List<HttpHeader> allResponseHeaders;


        /**
         * 如果此条目已完全过期，则返回 true，否则返回 false
         * @return true 已过期，false 有效
         */
        public boolean isExpired() {
            return isExpiredAt(System.currentTimeMillis());
        }

        /**
         * 如果此条目已完全过期，则返回 true，否则返回 false
         * @param timeMillis 时间戳
         * @return true 已过期，false 有效
         */
        public boolean isExpiredAt(long timeMillis) {
            return this.ttl < timeMillis;
        }


        /**
         * 如果已达到软过期时间，则返回 true，否则返回 false
         * @return true 已过期，false 未过期
         */
        public boolean isSoftExpired() {
            return isSoftExpiredAt(System.currentTimeMillis());
        }

        /**
         * 如果已达到软过期时间，则返回 true，否则返回 false
         * @param timeMillis 需要对比的时间戳
         * @return true 已过期，false 未过期
         */
        public boolean isSoftExpiredAt(long timeMillis) {
            return this.softTtl < timeMillis;
        }
    }

    /**
     * 初始化底层缓存
     */
    void initialize();

    /**
     * 通过键获取缓存条目
     * @param key 键
     * @return 缓存条目，可能为 <code>null</code>
     */
    @Nullable
    CacheEntry get(String key);

    /**
     * 将条目放入缓存
     * @param key 键
     * @param entry 条目
     */
    void put(String key, CacheEntry entry);

    /**
     * 使键的缓存条目无效
     * @param key 键
     * @param fullExpire 是否完全过期
     */
    void invalidate(String key, boolean fullExpire);

    /**
     * 从缓存中删除条目。
     * @param key 键
     */
    void remove(String key);

    /**
     * 清空缓存。
     */
    void clear();
}
