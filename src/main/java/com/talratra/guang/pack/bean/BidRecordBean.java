/*
 * Keeps the data of a slot's latest bid in public fields. It is Serializable, so the record can be
 * stored or passed whole.
 */
package com.talratra.guang.pack.bean;

import java.io.Serializable;

/**
 * 一个广告位最近一次竞价的记录。
 */
public class BidRecordBean implements Serializable {
    public String sessionId;
    public String sourceSessionId;
    public String sourceType;
    public String adId;
    public int adPos;
    public double ecpm;
    public String adSuple;
    public boolean isCached;
    public boolean isShowed;
    /**
     * requestTime is a long whose unit is set by the caller.
     */
    public long requestTime;

    public BidRecordBean() {
    }

    /**
     * Sets every field except isShowed, which starts false and has to be set directly.
     */
    public BidRecordBean(String sessionId, String sourceSessionId, String sourceType, String adId, int adPos, double ecpm, String adSuple, boolean isCached, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.sourceType = sourceType;
        this.adId = adId;
        this.adPos = adPos;
        this.ecpm = ecpm;
        this.adSuple = adSuple;
        this.isCached = isCached;
        this.requestTime = requestTime;
    }
}
