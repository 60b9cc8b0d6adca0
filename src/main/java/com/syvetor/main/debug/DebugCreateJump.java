/*
 * Builds a debug model with one text field. Confirming a fully qualified class name starts that
 * activity. onChangeValue returns true when the start is made and returns false on empty input or
 * on any exception.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

/**
 * Debug page that opens an activity of the app by its class name.
 */
public class DebugCreateJump {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, DebugCreateJump.class.getSimpleName())
                .appendItem(new DebugModelItemEditFac().create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {
                    @Override
                    public String showTitle() {
                        return "activity";
                    }

                    @Override
                    public String defaultValue() {
                        return "";
                    }

                    @Override
                    public boolean onChangeValue(Context context, String newValue) {
                        // Empty input is rejected before any lookup.
                        if (TextUtils.isEmpty(newValue)) {
                            return false;
                        }
                        try {
                            // The name is trimmed, then loaded with Class.forName; an unknown name
                            // throws ClassNotFoundException, which the catch below turns into a
                            // toast.
                            Intent intent = new Intent(context, Class.forName(newValue.trim()));
                            // Starting an activity from a context that is not an activity needs
                            // FLAG_ACTIVITY_NEW_TASK.
                            if (!(context instanceof Activity)) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            context.startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            // String.valueOf turns a null message into the text "null", so the
                            // toast always has text.
                            Toast.makeText(context, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    }
                }));
    }
}
