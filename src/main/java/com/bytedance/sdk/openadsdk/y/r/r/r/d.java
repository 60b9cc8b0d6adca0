/*
 * Adapts a reward-ad play-again controller to the Bridge interface, passing call code 122101 to
 * its getPlayAgainCondition; call always returns null.
 */
package com.bytedance.sdk.openadsdk.y.r.r.r;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import unnamed.ValueSetDefaults;

public class d implements Bridge {
    private final TTRewardVideoAd.RewardAdPlayAgainController d;
    private ValueSet r;

    public d(TTRewardVideoAd.RewardAdPlayAgainController playAgainController) {
        this.d = playAgainController;
        this.r = ValueSetDefaults.DEFAULT;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (this.d != null) {
            if (i == 122101) {
                // Index 0 of the value set supplies the int argument and index 1 a Bridge, which
                // is wrapped before being handed to the controller.
                this.d.getPlayAgainCondition(valueSet.intValue(0), new com.bytedance.sdk.openadsdk.fg.r.r.r.r.r(valueSet.objectValue(1, Bridge.class)));
            }
            // The r hook runs for every code, but only when a controller was supplied.
            r(i, valueSet, cls);
            return null;
        }
        return null;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public ValueSet values() {
        return this.r;
    }

    public void r(int i, ValueSet valueSet, Class cls) {
    }
}
