/*
 * Maps string keys to views through weak references, so cached views can still be garbage
 * collected; findView returns null for unknown keys and for collected views. After clearAll the
 * map is null, and from then on putView does nothing and findView always returns null.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ViewCache {
    private Map<String, WeakReference<? extends View>> viewRefs = new HashMap<>();

    public void clearAll() {
        Map<String, WeakReference<? extends View>> map = this.viewRefs;
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, WeakReference<? extends View>> entry : this.viewRefs.entrySet()) {
                WeakReference<? extends View> reference = entry.getValue();
                if (reference != null) {
                    // Clearing each reference makes any copy of it held elsewhere return null as
                    // well.
                    reference.clear();
                }
            }
            this.viewRefs.clear();
            this.viewRefs = null;
        }
    }

    public View findView(String str) {
        Map<String, WeakReference<? extends View>> map = this.viewRefs;
        View view = null;
        if (map == null) {
            return null;
        }
        WeakReference<? extends View> weakReference = map.get(str);
        if (weakReference != null) {
            view = weakReference.get();
        }
        return view;
    }

    public <T extends View> void putView(String str, T v) {
        Map<String, WeakReference<? extends View>> map = this.viewRefs;
        if (map == null) {
            return;
        }
        WeakReference<? extends View> weakReference = map.get(str);
        // A new reference is stored only when the key is missing, its view was collected, or a
        // different view is given; passing the same view again keeps the existing reference.
        if (weakReference == null || weakReference.get() == null || weakReference.get() != v) {
            this.viewRefs.put(str, new WeakReference<>(v));
        }
    }
}
