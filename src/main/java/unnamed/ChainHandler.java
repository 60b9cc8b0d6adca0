/*
 * Handlers that test whether they can handle a target in a Context, accept child handlers, and
 * expose a next handler.
 */
package unnamed;

import android.content.Context;

public interface ChainHandler {
    boolean canHandle(Context context, String target);

    void addChild(ChainHandler child);

    ChainHandler getNext();

}
