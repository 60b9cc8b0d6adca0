/*
 * Holds the settings of one info feed load in final fields that only the nested Builder can set.
 * newBuilder takes the required content id, and each optional setter returns the builder so calls
 * can be chained. build copies the builder's current values into a new InfoParams, so later
 * changes to the builder do not reach an object already built. Unset values stay null or 0 and
 * nothing is validated, so a zero page size or timeout, or a null listener, passes through as
 * given.
 */
package com.talratra.guang.content.base.info;

/**
 * Parameters of an info feed load: content id, Baidu sub channel, page size, timeout and the listener.
 */
public class InfoParams {
    private final String contentId;
    private final String baiduSubChannelId;
    private final int pageSize;
    private final int requestTimeout;
    private final InfoListener listener;

    private InfoParams(Builder builder) {
        this.contentId = builder.contentId;
        this.baiduSubChannelId = builder.baiduSubChannelId;
        this.pageSize = builder.pageSize;
        this.requestTimeout = builder.requestTimeout;
        this.listener = builder.listener;
    }

    public static Builder newBuilder(String contentId) {
        return new Builder(contentId);
    }

    public String getContentId() {
        return contentId;
    }

    public String getBaiduSubChannelId() {
        return baiduSubChannelId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRequestTimeout() {
        return requestTimeout;
    }

    public InfoListener getListener() {
        return listener;
    }

    public static class Builder {
        private final String contentId;
        private String baiduSubChannelId;
        private int pageSize;
        private int requestTimeout;
        private InfoListener listener;

        /**
         * The constructor is package-private, so code outside this package must start from
         * newBuilder.
         */
        Builder(String contentId) {
            this.contentId = contentId;
        }

        public Builder baiduSubChannelId(String baiduSubChannelId) {
            this.baiduSubChannelId = baiduSubChannelId;
            return this;
        }

        public Builder pageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder requestTimeout(int requestTimeout) {
            this.requestTimeout = requestTimeout;
            return this;
        }

        public Builder listener(InfoListener listener) {
            this.listener = listener;
            return this;
        }

        public InfoParams build() {
            return new InfoParams(this);
        }
    }
}
