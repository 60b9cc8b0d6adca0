package unnamed;

/**
 * An item with the score it is ordered by.
 */
public class ScoredItem {
    public final double score;

    public ScoredItem(double score) {
        this.score = score;
    }
}
