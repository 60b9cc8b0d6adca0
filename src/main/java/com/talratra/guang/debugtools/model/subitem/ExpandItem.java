package com.talratra.guang.debugtools.model.subitem;

/**
 * An entry of an expandable debug list.
 */
public class ExpandItem {
    private final String title;

    public ExpandItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
