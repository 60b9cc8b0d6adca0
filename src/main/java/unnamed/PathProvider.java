/*
 * Declares a layer node that can supply its outline as an Android Path.
 */
package unnamed;

import android.graphics.Path;

public interface PathProvider extends LayerNode {
    Path getPath();
}
