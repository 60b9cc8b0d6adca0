/*
 * Gathers items from mixed sources into one growable list. Arrays, collections, iterables and
 * iterators are broken into their elements, and single items can be added directly. The result is
 * read back as a count or an array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class ObjectCollector {
    private final ArrayList<Object> items;

    public ObjectCollector(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    /**
     * Null adds nothing. A type other than the four handled kinds throws
     * UnsupportedOperationException naming its class, before anything is added. An Iterator is
     * used up, so passing it a second time adds nothing.
     */
    public void addItems(Object source) {
        if (source != null) {
            if (source instanceof Object[]) {
                Object[] array = (Object[]) source;
                if (array.length > 0) {
                    // Grows the list once, up front, so a large array is copied without repeated
                    // resizing.
                    this.items.ensureCapacity(this.items.size() + array.length);
                    Collections.addAll(this.items, array);
                }
            } else if (source instanceof Collection) {
                this.items.addAll((Collection) source);
            } else {
                Object item;
                Iterator iterator;
                if (source instanceof Iterable) {
                    iterator = ((Iterable) source).iterator();

                    while (iterator.hasNext()) {
                        item = iterator.next();
                        this.items.add(item);
                    }
                } else {
                    if (!(source instanceof Iterator)) {
                        throw new UnsupportedOperationException("" + source.getClass());
                    }

                    iterator = (Iterator) source;

                    while (iterator.hasNext()) {
                        item = iterator.next();
                        this.items.add(item);
                    }
                }

            }
        }
    }

    public int size() {
        return this.items.size();
    }

    /**
     * Follows List.toArray(T[]): if the target is large enough it is filled and returned;
     * otherwise a new array of the target's runtime type is returned.
     */
    public Object[] toArray(Object[] target) {
        return this.items.toArray(target);
    }

    public void add(Object item) {
        this.items.add(item);
    }
}
