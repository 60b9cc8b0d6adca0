package com.talratra.guang.adcore.ad.loader.config;

import java.io.Serializable;

/**
 * 产品广告位 ID 到广告位 ID 的映射。
 */
public class AdProdID2PosAdIDBean implements Serializable {
    public String productID;
    public String positionId;
}
