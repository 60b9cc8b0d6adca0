/*
 * Orders ScoredItem objects by their score field, leaving the numeric comparison to the inherited
 * compare2.
 */
package unnamed;

import java.util.Comparator;

/**
 * Compares {@link ScoredItem}s by their score.
 */
public class ByValueComparator extends DoubleComparator implements Comparator<ScoredItem> {
    @Override
    public int compare(final ScoredItem left, final ScoredItem right) {
        final double leftValue = left.score;
        final double rightValue = right.score;
        // Same instance gives 0 without reading scores; otherwise ordering is whatever compare2
        // returns for the two doubles.
        if (left == right) {
            return 0;
        } else {
            return compare2(leftValue, rightValue);
        }
    }
}
