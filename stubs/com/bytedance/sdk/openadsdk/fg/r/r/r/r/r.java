// Stand-in for a piece of the CSJ ad SDK (no registry serves it): wraps the bridge that SDK callbacks go through.
package com.bytedance.sdk.openadsdk.fg.r.r.r.r;

import com.bykv.vk.openvk.api.proto.Bridge;

public class r {
    private final Bridge bridge;

    public r(Bridge bridge) {
        this.bridge = bridge;
    }
}
