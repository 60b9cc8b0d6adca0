/*
 * Models a nested content tree as plain data holders: the index keeps two lists of sections, each
 * section holds label grids plus a title, level and summary, and each grid holds metric records
 * and a list of labels. Lombok's @Data supplies the accessors, equals and hashCode, while each
 * class overrides toString to interleave decoded text fragments with its field values, so printing
 * the root recursively prints the whole tree.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ContentIndex {

    public static final int CODE_TWO = 2;
    private ArrayList<Section> groups;
    public static final int CODE_FIVE = 5;

    private ArrayList<Section> items;

    @Override
    public String toString() {
        // Getters are used rather than the fields, so each list prints through its own toString
        // and nested sections expand in turn; a list that was never set prints as "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getGroups()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getItems()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Leaf of the tree: four numeric fields and no references, so its string form ends the
     * recursion.
     */
    @Data
    public static class Metrics {
        private int size;
        private int count;
        private double ratio;
        private int limit;

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getSize()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCount()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRatio()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLimit()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    @Data
    public static final class LabelGrid {
        private int depth;
        private int rows;
        private int columns;
        /**
         * When this grid is printed, the list's toString prints each entry through
         * Metrics.toString.
         */
        private ArrayList<Metrics> metrics;
        private List<String> labels;

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getDepth()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRows()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getColumns()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMetrics()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLabels()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    @Data
    public static final class Section {
        private ArrayList<LabelGrid> grids;
        private String title;
        private int level;
        private String summary;

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getGrids()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLevel()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSummary()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
