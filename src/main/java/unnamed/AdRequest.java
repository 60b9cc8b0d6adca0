/*
 * An immutable set of lookup options for the loader pool, built through a Builder whose three
 * static factories are identical. Most fields have two or three setter names that write the same
 * field, and the last call wins. Unset options default to false or null, so by default a request
 * is not peek-only.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 从加载器池中取加载器的请求：广告位键、是否只查看、平台筛选、首选加载器与过滤开关。
 */
public class AdRequest {
    private final String positionKey;
    private final boolean peekOnly;
    private final String platform;
    private final String subPlatform;
    private final AdLoader preferredLoader;
    private final boolean filterEnabled;
    private final boolean bypassFilter;

    /**
     * Copies each builder field, so later builder calls do not change a request already built, and
     * one builder can yield several requests; the preferred loader itself is shared, not copied.
     */
    private AdRequest(Builder builder) {
        this.positionKey = builder.positionKey;
        this.peekOnly = builder.peekOnly;
        this.platform = builder.platform;
        this.subPlatform = builder.subPlatform;
        this.preferredLoader = builder.preferredLoader;
        this.filterEnabled = builder.filterEnabled;
        this.bypassFilter = builder.bypassFilter;
    }

    public String getPositionKey() {
        return positionKey;
    }

    /**
     * Another name for the position key; both getters return the same value.
     */
    public String getAdUnitId() {
        return positionKey;
    }

    /** 只查看池中是否有，不取出也不触发加载 */
    public boolean isPeekOnly() {
        return peekOnly;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSubPlatform() {
        return subPlatform;
    }

    public AdLoader getPreferredLoader() {
        return preferredLoader;
    }

    public boolean isFilterEnabled() {
        return filterEnabled;
    }

    public boolean isBypassFilter() {
        return bypassFilter;
    }

    public static class Builder {
        private final String positionKey;
        private boolean peekOnly;
        private String platform;
        private String subPlatform;
        private AdLoader preferredLoader;
        private boolean filterEnabled;
        private boolean bypassFilter;

        /**
         * Private, so instances come only from create, forKey or newBuilder, which all take the
         * required position key.
         */
        private Builder(String positionKey) {
            this.positionKey = positionKey;
        }

        public static Builder create(String positionKey) {
            return new Builder(positionKey);
        }

        public static Builder forKey(String positionKey) {
            return new Builder(positionKey);
        }

        public static Builder newBuilder(String positionKey) {
            return new Builder(positionKey);
        }

        /** 池中没有时是否加载（否则只查看） */
        public Builder loadOnMiss(boolean loadOnMiss) {
            // Stores the inverse: loadOnMiss(true) leaves peekOnly false, and loadOnMiss(false)
            // sets it true. setCacheable and setAutoLoad write the same field, so
            // setCacheable(true) followed by setAutoLoad(false) makes the request peek-only.
            this.peekOnly = !loadOnMiss;
            return this;
        }

        public Builder setCacheable(boolean cacheable) {
            this.peekOnly = !cacheable;
            return this;
        }

        public Builder setAutoLoad(boolean autoLoad) {
            this.peekOnly = !autoLoad;
            return this;
        }

        /**
         * Sets platform, as setBidType does; the argument is a string, not an index.
         */
        public Builder loaderIndex(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setBidType(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder taskTag(String subPlatform) {
            this.subPlatform = subPlatform;
            return this;
        }

        /**
         * Writes subPlatform, the same field as taskTag.
         */
        public Builder setMinPrice(String subPlatform) {
            this.subPlatform = subPlatform;
            return this;
        }

        public Builder adLoader(AdLoader loader) {
            this.preferredLoader = loader;
            return this;
        }

        public Builder setLoader(AdLoader loader) {
            this.preferredLoader = loader;
            return this;
        }

        /**
         * Despite the name, this writes filterEnabled, not peekOnly; setAutoLoad is the one that
         * changes peekOnly.
         */
        public Builder autoLoad(boolean filterEnabled) {
            this.filterEnabled = filterEnabled;
            return this;
        }

        public Builder setAllowExpired(boolean filterEnabled) {
            this.filterEnabled = filterEnabled;
            return this;
        }

        public Builder setPreload(boolean filterEnabled) {
            this.filterEnabled = filterEnabled;
            return this;
        }

        /**
         * fetchFromCache and setAllowReuse both write bypassFilter.
         */
        public Builder fetchFromCache(boolean bypassFilter) {
            this.bypassFilter = bypassFilter;
            return this;
        }

        public Builder setAllowReuse(boolean bypassFilter) {
            this.bypassFilter = bypassFilter;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
