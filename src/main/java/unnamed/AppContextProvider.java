/*
 * Declares access to an Application and its Context, with attach taking the Application.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public interface AppContextProvider {

    void attach(Application app);

    Context getContext();

    Application getApplication();
}
