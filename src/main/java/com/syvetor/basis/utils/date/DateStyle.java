/*
 * Named date pattern strings, read with getValue; for example, YYYY_MM_DD gives "yyyy-MM-dd".
 */
package com.syvetor.basis.utils.date;

/**
 * 日期格式
 */
public enum DateStyle {
    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm"),
    HH_MM_SS_MERGE("HHmmss");

    private final String value;

    DateStyle(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
