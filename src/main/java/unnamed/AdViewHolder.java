/*
 * Abstract renderer base that hands its item and optional listener to the parent and turns view
 * attachment into a no-op.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AdViewHolder<T> extends AdRenderer<T> {

    public AdViewHolder(T T, @Nullable AdListener adListener) {
        super(T, adListener);
    }

    /**
     * Leaves the container untouched; a subclass that needs the view added to the container must
     * override this.
     */
    @Override
    public void onAttachView(@NonNull ViewGroup container, @NonNull View view) {

    }
}
