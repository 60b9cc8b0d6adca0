/*
 * Stores a file and listener through init, and tryLoad calls the subclass's doLoad only when that
 * file is set and exists, returning false instead of throwing when doLoad fails.
 */
package unnamed;

import java.io.File;

public abstract class AbstractFileLoader {
    public File file;
    public UpdateInfo listener;

    public abstract void doCleanup() throws Exception;

    public abstract boolean doLoad() throws Exception;

    public final void init(UpdateInfo listener, File file) {
        this.listener = listener;
        this.file = file;
    }

    public final boolean tryLoad() {
        File file = this.file;
        if (file == null || !file.exists()) {
            return false;
        }
        try {
            return doLoad();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
