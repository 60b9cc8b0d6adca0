/*
 * Callbacks for a reset and a state change, plus three mode constants.
 */
package unnamed;

public interface ModeListener {
    int MODE_1 = 1;
    int MODE_2 = 2;
    int MODE_0 = 0;

    void onReset();

    void onStateChanged(int flag);
}
