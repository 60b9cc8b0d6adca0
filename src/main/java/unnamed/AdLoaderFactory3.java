/*
 * Creates an AdLoader for a Context and a RefreshLayoutHandle; both arguments and the result are
 * annotated non-null.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderFactory3 {
    @NonNull
    AdLoader create(@NonNull Context context, @NonNull RefreshLayoutHandle handle);
}
