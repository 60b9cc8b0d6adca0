/*
 * Blocking worker-thread loader that returns non-null LoadedData for an id or throws IOException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.IOException;

public interface DataLoader {

    @NonNull
    @WorkerThread
    LoadedData load(@NonNull String id) throws IOException;
}
