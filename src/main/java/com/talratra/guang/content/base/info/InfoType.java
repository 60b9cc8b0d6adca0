package com.talratra.guang.content.base.info;

/**
 * Source network of an info feed item.
 */
public enum InfoType {
    BAIDU
}
