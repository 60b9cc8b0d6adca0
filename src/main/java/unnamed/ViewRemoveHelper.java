/*
 * Calls a remove callback when an ad's view leaves its container. Exceptions from the callback are
 * swallowed, and a null container does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.pack.view.ObservableRemoveView;

public class ViewRemoveHelper {

    public static void bindRemoveListener(ViewGroup adContainer, View targetView, final ObservableRemoveView.OnRemoveListener removeListener) {
        if (adContainer == null) {
            return;
        }

        if (targetView != null) {
            // A ViewGroup holds only one hierarchy-change listener, so this replaces any listener
            // set earlier on the container.
            adContainer.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {

                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                    // Compares by identity, so removing any other child is ignored.
                    if (removeListener != null && targetView == child) {
                        try {
                            removeListener.onRemove();
                        } catch (Exception e) {
                        }
                    }
                }
            });
        } else {
            // Without a target view, a hidden sentinel view is added, and its own removal triggers
            // the callback.
            ObservableRemoveView uiElement = new ObservableRemoveView(adContainer.getContext());
            // The two ints are width and height, so the sentinel takes no space and is appended
            // after the existing children.
            adContainer.addView(uiElement, 0, 0);
            uiElement.setRemoveListener(() -> {
                if (removeListener != null) {
                    try {
                        removeListener.onRemove();
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    public static void unbindRemoveListener(ViewGroup adContainer, ObservableRemoveView.OnRemoveListener removeListener) {

    }
}
