package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An Iterator that groups elements together by calling the function over
 * consecutive elements, and then returning them as a List.
 *
 * @param <T> the type of elements being iterated
 * @param <K> the type of key being extracted to indicate groups
 */

public class GroupingIterator<T, K> extends ComputingIterator<List<T>> {
    private final Iterator<? extends T> source;
    private final Function2<? super T, ? extends K> keySelector;

    private T pendingItem;
    private boolean hasPending;

    /**
     * Create a GroupingIterator from the given iterator, comparing keys using
     * the key function.
     *
     * @param source     The source iterator to group elements from
     * @param keySelector a function that extracts the key from an element
     */
    public GroupingIterator(Iterator<? extends T> source, Function2<? super T, ? extends K> keySelector) {
        this.source = source;
        this.keySelector = keySelector;
    }

    /**
     * Peeks at the source iterator the next item, and returns it. Throws if
     * there are no more items.
     */
    private T peekItem() {
        if (!hasPending) {
            pendingItem = source.next();
            hasPending = true;
        }
        return pendingItem;
    }

    private T takeItem() {
        T item = peekItem();
        hasPending = false;
        return item;
    }

    /**
     * Computes the next grouped chunk of elements.
     *
     * @return the next group of elements
     */
    @Override
    public List<T> computeNext() {
        //当前待处理元素的群组键
        K peekKey = keySelector.apply(peekItem());

        List<T> chunk = new ArrayList<>();
        do {
            chunk.add(takeItem());

            //当存在下一个元素且其群组键与 peekKey 相同时，继续归入当前分组；否则返回当前分组 chunk。
        } while (source.hasNext() && peekKey.equals(keySelector.apply(peekItem())));

        return chunk;
    }

    @Override
    public boolean hasNext() {
        return hasPending || source.hasNext();
    }
}
