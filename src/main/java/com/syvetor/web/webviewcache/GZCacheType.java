package com.syvetor.web.webviewcache;

/**
 * 网页资源的缓存方式：NORMAL 按响应头缓存，GZ_REVIEW_FORCE 强制使用本地缓存
 */
public enum GZCacheType {
    NORMAL, GZ_REVIEW_FORCE
}
