/*
 * Yields every value of the first long iterator and then those of the second. hasNext moves to the
 * second once the first reports no more, and nextLong reads from whichever is current.
 */
package unnamed;

public class ConcatLongIterator extends LongIteratorSource.LongIterator
{
    private final LongIteratorSource.LongIterator first;
    private final LongIteratorSource.LongIterator second;
    private boolean onFirst;


    public ConcatLongIterator(LongIteratorSource.LongIterator first, LongIteratorSource.LongIterator second)
    {
        this.first = first;
        this.second = second;
        onFirst = true;
    }


    @Override
    public long nextLong()
    {
        // The switch happens only in hasNext, so callers must call hasNext before each nextLong.
        return onFirst ? first.nextLong() : second.nextLong();
    }


    @Override
    public boolean hasNext()
    {
        if(onFirst)
        {
            if(first.hasNext())
            {
                return true;
            }
            else
            {
                // The switch is one-way; the first iterator is never consulted again.
                onFirst = false;
                return second.hasNext();
            }
        }
        else
        {
            return second.hasNext();
        }
    }
}
