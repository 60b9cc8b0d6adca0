package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The ad positions already asked for in this run, by id and by name (the config request says whether a position is
 * asked for the first time).
 */
public final class AdPositionTracker {
    private static final Set<Integer> IDS = new HashSet<>();
    private static final Set<String> NAMES = new HashSet<>();

    private AdPositionTracker() {
    }

    public static synchronized boolean containsId(int id) {
        return IDS.contains(id);
    }

    public static synchronized void addId(int id) {
        IDS.add(id);
    }

    public static synchronized boolean containsName(String name) {
        return NAMES.contains(name);
    }

    public static synchronized void addName(String name) {
        NAMES.add(name);
    }
}
