/*
 * Plain serializable record of one ad platform's ids and keys; every field is public and
 * unchecked.
 */
package com.talratra.guang.adcore.ad.loader.config;

import java.io.Serializable;

/**
 * 一个广告平台的接入参数。
 */
public class AdSourceIDConfig implements Serializable {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    public int bidType;
}
