/*
 * Yields running accumulations of the source iterator: the first element unchanged, then each
 * later element folded into the previous result through the operator, filled one step ahead by
 * computeNext.
 */
package unnamed;

import java.util.Iterator;

public class AccumulatingIterator<T> extends BaseLookaheadIterator<T> {
    private final Iterator<? extends T> source;
    private final BiMapper<T, T, T> operator;

    public AccumulatingIterator(Iterator<? extends T> source, BiMapper<T, T, T> operator) {
        this.source = source;
        this.operator = operator;
    }

    @Override
    public void computeNext() {
        this.hasNextValue = this.source.hasNext();
        if (this.hasNextValue) {
            if (this.computed) {
                this.nextValue = this.operator.apply(this.nextValue, this.source.next());
            } else {
                this.nextValue = this.source.next();
            }
        }
    }
}
