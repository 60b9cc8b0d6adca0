/*
 * Wraps an int state code, optionally with an object, in a MutableHolder.
 */
package unnamed;

public class AdState extends MutableHolder<Object> {

    /**
     * State codes 0 to 2; constructors pass any int through without checking it against these.
     */
    public final static int STATE_ACTIVE = 0;
    public final static int STATE_DONE = 1;
    public final static int STATE_IDLE = 2;

    public AdState(int value) {
        super(value);
    }

    public AdState(int value, Object obj) {
        super(value, obj);
    }
}
