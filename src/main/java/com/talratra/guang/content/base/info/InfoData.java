package com.talratra.guang.content.base.info;

/**
 * One item of an info feed; the item type picks its list layout.
 */
public interface InfoData {
    int getItemType();
}
