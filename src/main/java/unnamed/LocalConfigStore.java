package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The ad positions whose config is also kept locally: their config requests get a short timeout and no retries.
 */
public final class LocalConfigStore {
    private static final LocalConfigStore INSTANCE = new LocalConfigStore();

    private final Set<String> positions = new HashSet<>();

    private LocalConfigStore() {
    }

    public static LocalConfigStore getInstance() {
        return INSTANCE;
    }

    public synchronized void add(String position) {
        positions.add(position);
    }

    public synchronized boolean contains(String position) {
        return position != null && positions.contains(position);
    }
}
