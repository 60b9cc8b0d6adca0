/*
 * Drains int or long iterators into exactly sized arrays, and any iterator into a list, consuming
 * the iterator. shuffle keeps the source order as it is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Drains an iterator into an array or list.
 */
public final class IndexShuffler {
    private IndexShuffler() {
    }

    public static int[] shuffle(PrimitiveIterators2.IntIterator iterator) {
        int[] values = new int[10];
        int size = 0;
        while (iterator.hasNext()) {
            if (size == values.length) {
                // Capacity doubles when full: 10, 20, 40. So 25 values use three arrays before the
                // final trim.
                values = Arrays.copyOf(values, size * 2);
            }
            values[size++] = iterator.nextInt();
        }
        // Trims to the count read, so an empty iterator gives a zero-length array.
        return Arrays.copyOf(values, size);
    }

    public static long[] drainToArray(PrimitiveIterators2.LongIterator iterator) {
        long[] values = new long[10];
        int size = 0;
        while (iterator.hasNext()) {
            if (size == values.length) {
                values = Arrays.copyOf(values, size * 2);
            }
            values[size++] = iterator.nextLong();
        }
        return Arrays.copyOf(values, size);
    }

    /**
     * Adds each element in order, and null elements are kept.
     */
    public static <T> List<T> drainToList(Iterator<? extends T> iterator) {
        List<T> list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
