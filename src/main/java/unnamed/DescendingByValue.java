/*
 * Orders entries by their loader's value, highest first, by comparing o2's value against o1's.
 */
package unnamed;

import java.util.Comparator;

public class DescendingByValue implements Comparator<AdLoaderEntry> {
    @Override
    public int compare(AdLoaderEntry o1, AdLoaderEntry o2) {
        double value = o1.loader.getValue();
        return Double.compare(o2.loader.getValue(), value);
    }
}
