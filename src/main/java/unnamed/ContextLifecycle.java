/*
 * Callbacks for attaching to and detaching from an Android context, on top of AppContextProvider.
 */
package unnamed;

import android.content.Context;

public interface ContextLifecycle extends AppContextProvider {

    void onAttach(Context context);

    void onDetach(Context context);
}
