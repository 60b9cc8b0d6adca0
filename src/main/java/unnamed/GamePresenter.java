/*
 * Base for game logic tied to a GamePage: the constructor caches the page's Application, so the
 * page and its Activity must exist by then; after destroy, getActivity returns null while
 * getApplication still works.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * Presenter 的基类.
 * Presenter 指的是游戏中的逻辑类
 */

public abstract class GamePresenter {
    private Application mApplication;
    public GamePage mGamePage;

    public GamePresenter(GamePage mGamePage) {
        this.mGamePage = mGamePage;
        mApplication = mGamePage.getActivity().getApplication();
    }

    public void destroy() {
        mGamePage = null;
    }

    public Activity getActivity() {
        return mGamePage != null ? mGamePage.getActivity() : null;
    }


    public Application getApplication() {
        return mApplication;
    }
}
