/*
 * CountDownLatch that counts each index at most once: countDown marks the index in a
 * SparseBooleanArray and decrements only on its first call, so await returns after cont distinct
 * indices, or at the timeout.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 自定义 CountDownLatch
 *
 */
public class IndexedLatch {

    private final CountDownLatch latch;
    private final SparseBooleanArray marked;

    public IndexedLatch(int cont) {
        latch = new CountDownLatch(cont);
        marked = new SparseBooleanArray();
    }

    private void markIndex(int index) {
        marked.put(index, true);
    }

    private boolean isMarked(int index) {
        return marked.get(index);
    }

    public boolean await(long timeout, TimeUnit unit) throws Exception {
        return latch.await(timeout, unit);
    }

    /**
     * Synchronized so the check and the mark happen together, and two threads sending the same
     * index decrement the latch only once.
     */
    public synchronized void countDown(int index) {
        if (!isMarked(index)) {
            markIndex(index);
            latch.countDown();
        }
    }

    public void await() throws Exception {
        latch.await();
    }
}
