/*
 * Wraps an AdLoader so it can be sorted, and delegates compareTo to one shared AdLoaderComparator.
 * A sorted set treats a result of 0 as equal, so wrappers the comparator ranks equal are kept
 * once.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 放进有序集合的加载器：评分高的排在前面，同一个加载器只算一次。
 */
public class SortableLoader implements Comparable<SortableLoader> {

    private static final AdLoaderComparator COMPARATOR = new AdLoaderComparator();

    public final AdLoader loader;

    public SortableLoader(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public int compareTo(@NonNull SortableLoader other) {
        return COMPARATOR.compare(loader, other.loader);
    }
}
