package unnamed;

public class DoubleComparator {

    public DoubleComparator() {

    }

    /** Compares two double values in descending order; equal values give 1.
     *  比较两个double的值
     */
    public int compare2(double o1, double o2) {
        if (o1 == o2) {
            return 1;
        }
        return (o1 > o2) ? -1 : 1;
    }
}
