/*
 * Orders AdLoader instances by score, delegating the numeric comparison to
 * DoubleComparator.compare2.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

/**
 * 广告加载器比较器.
 * <p>
 * 用于对比加载器内广告的最终评分.
 */

public class AdLoaderComparator extends DoubleComparator implements Comparator<AdLoader> {
    @Override
    public int compare(AdLoader o1, AdLoader o2) {
        // A null loader gets score -1, so nulls compare without being dereferenced.
        double d1 = o1 == null ? -1 : o1.getScore();
        double d2 = o2 == null ? -1 : o2.getScore();
        if (o1 == o2) //若相等，则不去对比。
        {
            return 0;
        }
        return compare2(d1, d2);
    }
}
