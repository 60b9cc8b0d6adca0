/*
 * Wraps a source iterator and discards its first skipCount elements on the first call to hasNext.
 */
package unnamed;

public class SkippingReader extends LongIteratorSource.SourceIterator {

    private final LongIteratorSource.SourceIterator source;
    private final long skipCount;
    private long skipped;

    public SkippingReader(LongIteratorSource.SourceIterator source, long skipCount) {
        this.source = source;
        this.skipCount = skipCount;
        this.skipped = 0;
    }

    @Override
    public int nextInt() {
        return this.source.nextInt();
    }

    @Override
    public boolean hasNext() {
        // 跳过前 skipCount 个元素
        while (this.source.hasNext() && this.skipped != this.skipCount) {
            this.source.nextInt();
            ++this.skipped;
        }

        return this.source.hasNext();
    }
}
