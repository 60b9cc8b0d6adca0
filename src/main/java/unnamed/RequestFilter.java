/*
 * Declares a test that decides whether a non-null RefreshContent is accepted.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface RequestFilter {
    public boolean accepts(@NonNull RefreshContent content);
}
