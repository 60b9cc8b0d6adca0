/*
 * Makes debug items that show a setting's title with true or false and flip that value when
 * picked.
 */
package com.talratra.guang.debugtools.model.subitem;

import android.content.Context;

/**
 * Makes debug items that switch a setting on or off.
 */
public class DebugModelItemSwitchFac {

    public DebugModelItem create(DebugModelItemSwitch.ISettingSwitch setting) {
        return new DebugModelItemSwitch(setting);
    }

    public static class DebugModelItemSwitch extends DebugModelItem {
        private final ISettingSwitch setting;
        private boolean value;

        DebugModelItemSwitch(ISettingSwitch setting) {
            this.setting = setting;
            this.value = setting.defaultValue();
        }

        @Override
        public String getTitle() {
            return setting.showTitle() + ": " + value;
        }

        @Override
        public void perform(Context context) {
            // When canClick is false the pick is ignored: the value does not flip and the setting
            // is not told.
            if (!setting.canClick()) {
                return;
            }
            // Flips the value first and then reports the new value. Since onChangeValue returns
            // nothing, the shown value follows every allowed pick; for example, false becomes true
            // and onChangeValue receives true.
            value = !value;
            setting.onChangeValue(context, value);
        }

        public interface ISettingSwitch {
            String showTitle();

            boolean defaultValue();

            void onChangeValue(Context context, boolean newValue);

            boolean canClick();
        }
    }
}
