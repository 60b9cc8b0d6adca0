/*
 * Process-wide holder of a list of DebugModel entries, created lazily by getInstance; callers read
 * the list through getModels and empty it with clearModels, which returns the manager for
 * chaining.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

public class DebugModelManager {
    private List<DebugModel> models = new ArrayList<>();

    /**
     * Volatile makes the double-checked locking in getInstance work, so no thread sees a partly
     * built instance.
     */
    private static volatile DebugModelManager instance;

    /**
     * Once the instance exists, the Context passed on later calls is ignored.
     */
    public static DebugModelManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DebugModelManager.class) {
                if (instance == null) {
                    instance = new DebugModelManager(context);
                }
            }
        }
        return instance;
    }

    private DebugModelManager(Context context) {
    }

    public List<DebugModel> getModels() {
        // Returns the live list rather than a copy, so caller changes show up here.
        return models;
    }

    public DebugModelManager addModel(DebugModel model) {
        return this;
    }

    public DebugModelManager clearModels() {
        models.clear();
        return this;
    }

    public DebugModel getModel(long id) {
        return null;
    }

    public void removeModel(DebugModel model) {

    }

    public void flush() {
    }
}
