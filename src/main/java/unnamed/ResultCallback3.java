/*
 * Single-method callback that hands the implementer a StateListener through accept.
 */
package unnamed;

public interface ResultCallback3 {

    void accept(StateListener listener);
}
