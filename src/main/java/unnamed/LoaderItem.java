/*
 * Pairs a loader with its score, read once at construction, so later score changes are not seen.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 缓存池里的一个加载器，按它的评分（排序价格）排序。
 */
public class LoaderItem extends ScoredItem {

    public final AdLoader loader;

    public LoaderItem(AdLoader loader) {
        super(loader.getScore());
        this.loader = loader;
    }
}
