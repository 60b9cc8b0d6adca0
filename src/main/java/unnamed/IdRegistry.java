/*
 * Records names and integer ids in two independent static sets, each guarded by its own lock.
 * Adding a duplicate changes nothing, and nothing is ever removed.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * 线程安全地登记名称和id，用于判断是否已登记过
 */

public class IdRegistry {

    private static final Set<String> names = new HashSet<>();
    private static final Set<Integer> ids = new HashSet<>();

    // 判断id是否存在
    public static boolean containsId(int id) {
        // The set itself is the lock, and addId holds the same one, so a check never sees a
        // half-done add.
        synchronized (ids) {
            return ids.contains(id);
        }
    }

    // 判断名字是否存在
    public static boolean containsName(String name) {
        synchronized (names) {
            return names.contains(name);
        }
    }

    // 添加id
    public static void addId(int id) {
        synchronized (ids) {
            ids.add(id);
        }
    }

    // 添加name
    public static void addName(String name) {
        synchronized (names) {
            names.add(name);
        }
    }
}
