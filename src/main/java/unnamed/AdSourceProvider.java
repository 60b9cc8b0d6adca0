/*
 * Contract for an ad source: an availability result delivered through a callback, a name, and a
 * priority and sort order that depend on the context.
 */
package unnamed;

import android.content.Context;

public interface AdSourceProvider extends AppContextProvider {
    void checkAvailability(Context context, ConfigCallback<Boolean> callback);

    String getAdSourceName();

    int getPriority(Context context);

    int getSortOrder(Context context);
}
