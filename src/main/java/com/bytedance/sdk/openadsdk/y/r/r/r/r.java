package com.bytedance.sdk.openadsdk.y.r.r.r;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import unnamed.ValueSetDefaults;

public class r implements Bridge {
    private final TTRewardVideoAd.RewardAdInteractionListener d;
    private ValueSet r;

    public r(TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener) {
        this.d = rewardAdInteractionListener;
        this.r = ValueSetDefaults.DEFAULT;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (this.d == null) {
            return null;
        }
        switch (i) {
            case 121101:
                this.d.onAdShow();
                break;
            case 121102:
                this.d.onAdVideoBarClick();
                break;
            case 121103:
                this.d.onAdClose();
                break;
            case 121104:
                this.d.onVideoComplete();
                break;
            case 121105:
                this.d.onVideoError();
                break;
            case 121106:
                this.d.onRewardVerify(valueSet.booleanValue(0), valueSet.intValue(1), valueSet.objectValue(2, String.class), valueSet.intValue(3), valueSet.objectValue(4, String.class));
                break;
            case 121107:
                this.d.onRewardArrived(valueSet.booleanValue(0), valueSet.intValue(1), valueSet.objectValue(2, Bundle.class));
                break;
            case 121108:
                this.d.onSkippedVideo();
                break;
        }
        r(i, valueSet, cls);
        return null;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public ValueSet values() {
        return this.r;
    }

    public void r(int i, ValueSet valueSet, Class cls) {
    }
}
