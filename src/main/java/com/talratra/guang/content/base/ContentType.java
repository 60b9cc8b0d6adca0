package com.talratra.guang.content.base;

/**
 * Kind of a content item handed out by the content SDK.
 */
public enum ContentType {
    NEWS,
    VIDEO
}
