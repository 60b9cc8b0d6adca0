/*
 * Three public string fields, all null until they are filled; no logic.
 */
package com.talratra.guang.pack.bean;

import java.io.Serializable;

/**
 * 隐私说明配置项。
 */
public class PrivacyConfigBean implements Serializable {
    public String categoryIn;
    public String categoryOut;
    public String content;
}
