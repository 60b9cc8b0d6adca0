// Stand-in for the ByteDance UROI stats SDK's UROIAdEnum (no registry here serves the SDK).
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public class UROIAdEnum {
    public enum ADN {
        bytedance_pangle,
        gdt,
        baidu,
        other
    }
}
