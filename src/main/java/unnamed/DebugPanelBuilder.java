/*
 * Builds a two-level debug menu out of AlertDialogs. with() starts an empty builder, add() appends
 * pages in order, and show() lists their titles over the top activity. Tapping a page either runs
 * its action or opens a second dialog listing its items, and tapping an item calls that item's
 * perform with the activity.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects debug pages and shows them as a list over the top activity; picking a page runs its
 * action or lists its items, picking an item does what the item does.
 */
public class DebugPanelBuilder {
    private final List<DebugModel> models = new ArrayList<>();

    private DebugPanelBuilder() {
    }

    public static DebugModelManager create(Context context) {
        return DebugModelManager.getInstance(context);
    }

    /**
     * The context is not kept; show() finds the activity it needs by itself.
     */
    public static DebugPanelBuilder with(Context context) {
        return new DebugPanelBuilder();
    }

    public DebugPanelBuilder add(DebugModel model) {
        // Null pages are dropped, so every index in models holds a page.
        if (model != null) {
            models.add(model);
        }
        return this;
    }

    public void show() {
        final Activity activity = ActivityUtils.getTopActivity();
        // If no activity is on top, nothing is shown.
        if (activity == null) {
            return;
        }
        // Titles are filled in the order of models, so the tapped index picks the matching page.
        String[] titles = new String[models.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = models.get(i).getTitle();
        }
        new AlertDialog.Builder(activity)
                .setItems(titles, (dialog, which) -> {
                    DebugModel model = models.get(which);
                    // A page that has an action never shows its items.
                    if (model.getAction() != null) {
                        model.getAction().run();
                    } else {
                        showItems(activity, model);
                    }
                })
                .show();
    }

    private static void showItems(final Activity activity, final DebugModel model) {
        final List<DebugModelItem> items = model.getItems();
        String[] titles = new String[items.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = items.get(i).getTitle();
        }
        new AlertDialog.Builder(activity)
                .setTitle(model.getTitle())
                .setItems(titles, (dialog, which) -> items.get(which).perform(activity))
                .show();
    }
}
