/*
 * Callback pair keyed by an integer uid: report passes a status and message; validate judges data.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultListener4 {
	
	void report(int uid, @Nullable String message, @NonNull String status);

	boolean validate(int uid, @Nullable String data);
}
