/*
 * Read-only view of ad metadata: non-null tag and number lists plus a count.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AdMetadata {
    @NotNull
    List<String> getTags();
    int getCount();
    @NotNull
    List<Number> getNumbers();
}
