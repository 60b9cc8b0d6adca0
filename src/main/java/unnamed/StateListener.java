/*
 * Callback contract for start, stop, pause and resume notifications.
 */
package unnamed;

public interface StateListener {

    void onStart();

    void onStop();

    void onPause();

    void onResume();

}
