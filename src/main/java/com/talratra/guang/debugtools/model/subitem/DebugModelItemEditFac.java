/*
 * Makes debug items that show a setting's title with its current value. When picked, the item
 * opens a dialog whose text field holds that value. The setting supplies the title and the
 * starting value, and its onChangeValue decides whether a typed value is accepted. Only an
 * accepted value replaces the value the item shows. JumpTestISettingEdit adds an input hint and a
 * dialog message.
 */
package com.talratra.guang.debugtools.model.subitem;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

/**
 * Makes debug items that edit a value in a text field.
 */
public class DebugModelItemEditFac {

    /**
     * Static, unlike create; both give the same item type, since JumpTestISettingEdit is also an
     * ISettingEditAdapter.
     */
    public static DebugModelItem createEditItem(DebugModelItemEdit.JumpTestISettingEdit setting) {
        return new DebugModelItemEdit(setting);
    }

    public DebugModelItem create(DebugModelItemEdit.ISettingEditAdapter setting) {
        return new DebugModelItemEdit(setting);
    }

    public static class DebugModelItemEdit extends DebugModelItem {
        private final ISettingEditAdapter setting;
        /**
         * The value shown in the title and put into the field. It starts as the setting's default
         * and changes only on an accepted edit; it is never read back from the setting.
         */
        private String value;

        DebugModelItemEdit(ISettingEditAdapter setting) {
            this.setting = setting;
            this.value = setting.defaultValue();
        }

        @Override
        public String getTitle() {
            return setting.showTitle() + ": " + value;
        }

        @Override
        public void perform(final Context context) {
            final EditText input = new EditText(context);
            input.setText(value);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Only JumpTestISettingEdit settings get a hint and a message; other adapters get a
            // dialog with just the title and the field.
            if (setting instanceof JumpTestISettingEdit) {
                input.setHint(((JumpTestISettingEdit) setting).hint);
                builder.setMessage(((JumpTestISettingEdit) setting).description);
            }
            builder.setTitle(setting.showTitle())
                    .setView(input)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        String newValue = input.getText().toString();
                        // A false return keeps the old shown value. For example, if onChangeValue
                        // rejects "abc", the title still shows the previous value.
                        if (setting.onChangeValue(context, newValue)) {
                            value = newValue;
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }

        public interface ISettingEditAdapter {
            String showTitle();

            String defaultValue();

            boolean onChangeValue(Context context, String newValue);
        }

        /**
         * An edit item given its default value, title, input hint and description.
         */
        public abstract static class JumpTestISettingEdit implements ISettingEditAdapter {
            /**
             * Implements only the title and the default value, so subclasses must still supply
             * onChangeValue.
             */
            private final String defaultValue;
            private final String title;
            private final String hint;
            private final String description;

            public JumpTestISettingEdit(String defaultValue, String title, String hint, String description) {
                this.defaultValue = defaultValue;
                this.title = title;
                this.hint = hint;
                this.description = description;
            }

            @Override
            public String showTitle() {
                return title;
            }

            @Override
            public String defaultValue() {
                return defaultValue;
            }
        }
    }
}
