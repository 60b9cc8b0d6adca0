package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdLoaderFactory3 {
    @NonNull
    AdLoader create(@NonNull Context context, @NonNull RefreshLayoutHandle handle);
}
