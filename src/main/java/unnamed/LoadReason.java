/*
 * Random UUID as 32 hex characters, hyphens removed; each call returns a new value.
 */
package unnamed;

import java.util.UUID;

/**
 * 生成一次性的唯一 id（请求 id、统计 id、设备临时 id）。
 */
public class LoadReason {

    public static String getSdkVersion() {
        return generate();
    }

    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
