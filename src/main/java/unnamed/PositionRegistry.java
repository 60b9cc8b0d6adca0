/*
 * Maps each virtual ad position id to the manager loading it, in one shared instance, so only one
 * live manager holds an id at a time. tryAttach claims an id, and removeSlot releases every id a
 * manager holds.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 虚拟广告位登记：同一个虚拟广告位 id 同时只由一个广告位管理器发起加载。
 */
public class PositionRegistry {
    private final Map<String, AdSlotManager> slots = new ConcurrentHashMap<>();

    public static PositionRegistry getInstance() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        private static final PositionRegistry INSTANCE = new PositionRegistry();
    }

    /**
     * @return true 表示该虚拟广告位已由另一个未销毁的管理器在加载，本次不再发起
     */
    public synchronized boolean tryAttach(String vAdPosId, AdSlotManager slot) {
        AdSlotManager holder = slots.get(vAdPosId);
        // A live other holder wins. After A attaches "p1", B gets true; once A is destroyed, B
        // takes the id and gets false.
        if (holder != null && holder != slot && !holder.isDestroyed()) {
            return true;
        }
        slots.put(vAdPosId, slot);
        return false;
    }

    public synchronized void removeSlot(AdSlotManager slot) {
        slots.values().removeIf(s -> s == slot);
    }

    public boolean isRegistered(AdSlotManager slot) {
        return slots.containsValue(slot);
    }
}
