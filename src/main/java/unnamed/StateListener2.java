/*
 * Receives int state changes. Three constants name the values 1 to 3.
 */
package unnamed;

public interface StateListener2 {
    int STATE_ONE = 1;

    int STATE_TWO = 2;

    int STATE_THREE = 3;

    void onStateChanged(int state);
}
