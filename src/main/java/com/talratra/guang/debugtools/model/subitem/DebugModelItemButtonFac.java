/*
 * Wraps a MISettingButton in a DebugModelItem that shows the button's title and passes the Context
 * on to the button's onClick.
 */
package com.talratra.guang.debugtools.model.subitem;

import android.content.Context;

/**
 * Makes debug items that run an action when picked.
 */
public class DebugModelItemButtonFac {

    /**
     * Each call makes a new item, and every such item keeps a reference to the same button.
     */
    public DebugModelItem create(final MISettingButton button) {
        return new DebugModelItem() {
            @Override
            public String getTitle() {
                return button.title;
            }

            @Override
            public void perform(Context context) {
                button.onClick(context);
            }
        };
    }

    public abstract static class MISettingButton {
        private final String title;

        public MISettingButton(String title) {
            this.title = title;
        }

        public abstract void onClick(Context context);
    }
}
