// Stand-in for the CSJ ad SDK's value set (no registry serves it): values by integer key.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    boolean booleanValue(int key);

    int intValue(int key);

    <T> T objectValue(int key, Class<T> type);
}
