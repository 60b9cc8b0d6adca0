/*
 * Pairs an abstract execute step with a handler bound to the main looper, for posting work to the
 * UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;

public abstract class MainThreadTask {
    public abstract void execute();

    @NotNull
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
}
