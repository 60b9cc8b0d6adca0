// Stand-in for the CSJ ad SDK's bridge interface (no registry serves it).
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int id, ValueSet values, Class<T> type);

    ValueSet values();
}
