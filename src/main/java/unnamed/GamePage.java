package unnamed;

import android.app.Activity;

/**
 * A page that hosts a game, as its presenter sees it.
 */
public interface GamePage {
    Activity getActivity();
}
