package com.talratra.guang.debugtools.model.subitem;

import android.content.Context;

/**
 * One entry of a debug page: its shown text and what picking it does.
 */
public abstract class DebugModelItem {
    public abstract String getTitle();

    public abstract void perform(Context context);
}
