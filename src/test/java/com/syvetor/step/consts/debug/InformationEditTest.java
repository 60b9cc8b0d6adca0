/*
 * Drives the debug panel's extra-steps item through its edit dialog and checks what
 * InformationEdit keeps: a typed number is stored, while text leaves the earlier value in place.
 */
package com.syvetor.step.consts.debug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InformationEditTest {

    /** Types a value into the item's edit dialog and confirms it. */
    private static void enter(DebugModelItem item, Activity host, String value) {
        // perform shows the item's edit dialog on the host, and getLatestDialog then returns it as
        // the newest dialog shown.
        item.perform(host);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs anything the confirm click posted to the main looper, so the stored value is read
        // only after it has been handled.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void debugPanelStoresANumberForTheExtraStepsAndRefusesText() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // the debug panel as the host gets it from the main business service; item 1 edits the extra steps
        DebugModelItem addStep = ComponentManager.getInstance().getMainService().getDebugModel().getItems().get(1);

        enter(addStep, host, "120");
        assertEquals(120, InformationEdit.getAddStep());
        // "many" is not a number, so the 120 from the first entry has to survive.
        enter(addStep, host, "many");
        assertEquals(120, InformationEdit.getAddStep());
    }
}
