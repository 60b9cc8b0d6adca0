/*
 * Caches a ContentIndex of titled sections in memory through a soft reference and in MMKV, where
 * each section is stored as fastjson text under its title and a separate entry holds the joined
 * title list. getCache serves the memory copy or rebuilds the index from that list; setCache
 * updates memory at once and writes the list in the background, dropping entries whose titles left
 * it. addRecord and updateRecord write single sections in the background.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RecordCache {
    public static final String mmkvName = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String legacyKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String cacheKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String timestampKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String idsKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    /**
     * Only cacheKey is stored here; the soft reference lets the runtime reclaim the index under
     * memory pressure, after which getCache reloads it from disk.
     */
    private static final Map<String, SoftReference<Object>> memoryCache = new ConcurrentHashMap<>();

    /**
     * Only sections already in the cached index are touched; with no cache or no matching title
     * nothing is saved. The set holds the cached index's own Section objects, so setGrids also
     * changes the in-memory copy that getCache returns.
     */
    public static void updateRecord(ContentIndex.Section section) {
        ContentIndex index = getCache();
        Set<ContentIndex.Section> newSet = new HashSet<>();
        if (index != null) {
            if (index.getGroups() != null) {
                newSet.addAll(index.getGroups());
            }
            if (index.getItems() != null) {
                newSet.addAll(index.getItems());
            }
        }
        if (newSet.size() > 0) {
            for (ContentIndex.Section group : newSet) {
                if (section.getTitle().equals(group.getTitle())) {
                    group.setGrids(section.getGrids());
                    ThreadHelper.postBackground(
                            () -> saveRecord(MmkvProvider.getMmkv(mmkvName), group)
                    );
                    Logger.debugChunked(
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}),
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}) + group.getTitle() +
                                    StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}) + section.getGrids().size()
                    );
                }
            }
        }
    }

    /**
     * Reads back only titles in the saved list, each looked up as its own key, and puts every
     * section into items, so groups come back as items. Example: titles A and B with no stored
     * value for B give an index with one item, A.
     */
    private static ContentIndex loadFromDisk() {
        MMKV mmkv = MmkvProvider.getMmkv(mmkvName);
        long current = System.currentTimeMillis();
        ContentIndex index = null;
        try {
            String ids = mmkv.decodeString(idsKey);
            String[] split = TextUtils.isEmpty(ids) ? null : ids.split(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            if (split == null || split.length == 0) {
                return null;
            }
            // The index exists before parsing, so a failure partway keeps the sections parsed so
            // far; the catch reports the error and that partial index is still returned.
            index = new ContentIndex();
            ArrayList<ContentIndex.Section> list = new ArrayList<>();
            index.setItems(list);
            for (String id : split) {
                String str = mmkv.decodeString(id);
                if (!TextUtils.isEmpty(str)) {
                    list.add(JSON.parseObject(str, ContentIndex.Section.class));
                }
            }
        } catch (Exception e) {
            AdResponse2 response = new AdResponse2();
            response.resultInfo = e.getMessage();
            response.errorType = StringDecoder.decode(
                    new byte[]{-59, -65, -113, -35, -68, -89, -34, -79, -102, -41, -65, -123, -44, -76, -82, -44, -100, -96, -47, -91, -105},
                    new byte[]{});
            EventReporter2.reportObject(response);
        } finally {
            // The finally block runs on every path, including the early null return, and logs the
            // elapsed milliseconds.
            Logger.debugChunked(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + (System.currentTimeMillis() - current));
        }
        return index;
    }

    public static ContentIndex getCache() {
        Map<String, SoftReference<Object>> map = memoryCache;
        String str = cacheKey;
        SoftReference<Object> reference = map.get(str);
        Object o = reference != null ? reference.get() : null;
        // instanceof fails for a missing entry and for a cleared reference alike; the disk result
        // is cached only when non-null, so with no saved list every call reads disk again.
        if (o instanceof ContentIndex) {
            return (ContentIndex) o;
        }
        ContentIndex index = loadFromDisk();
        if (index != null) {
            map.put(str, new SoftReference<>(index));
        }
        return index;
    }

    /**
     * Writes only the joined title list and a timestamp, never section bodies; loadFromDisk finds
     * those only if saveRecord stored them under the same titles.
     */
    @WorkerThread
    private static void saveToDisk(ContentIndex index) {
        if (index == null)
            return;
        MMKV mmkv = MmkvProvider.getMmkv(mmkvName);
        mmkv.remove(legacyKey);
        StringBuilder sb = new StringBuilder();
        List<ContentIndex.Section> list = new ArrayList<>();
        if (index.getGroups() != null) {
            list.addAll(index.getGroups());
        }
        if (index.getItems() != null) {
            list.addAll(index.getItems());
        }
        try {
            // Groups come first, then items, with the separator only between entries: titles A, B,
            // C become A, separator, B, separator, C.
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i).getTitle());
                if (i != list.size() - 1) {
                    sb.append(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                }
            }
            String str = sb.toString();
            String ids = idsKey;
            // The previous list has to be read before encode overwrites it, because
            // removeStaleKeys compares old against new.
            String saved = mmkv.decodeString(ids);
            mmkv.encode(ids, str);
            mmkv.encode(timestampKey, System.currentTimeMillis());
            removeStaleKeys(mmkv, saved, str);
            Logger.debugChunked(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + str);
        } catch (Exception e) {
            // Failures here, including those from removeStaleKeys, are only printed and logged,
            // and the new list may already be written by then.
            e.printStackTrace();
            Logger.warn(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + e);
        }
    }

    /**
     * The title doubles as the storage key, so sections with equal titles overwrite each other.
     */
    @WorkerThread
    private static void saveRecord(MMKV mmkv, ContentIndex.Section section) {
        String json = JSON.toJSONString(section);
        mmkv.encode(section.getTitle(), json);
    }

    public static boolean hasCache() {
        // Returns true only for a non-empty string under cacheKey; if decodeString throws, s is
        // still null, so the reported resultInfo is null.
        boolean success = false;
        String s = null;
        try {
            s = MmkvProvider.getMmkv(mmkvName).decodeString(cacheKey, null);
            success = !TextUtils.isEmpty(s);
        } catch (Exception e) {
            AdResponse2 response = new AdResponse2();
            response.resultInfo = s;
            response.errorType = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            EventReporter2.reportObject(response);
        }
        return success;
    }

    /**
     * Stores the body without adding its title to the saved list, so loadFromDisk reads it only
     * once a later saveToDisk lists that title; the log line runs before the write finishes.
     */
    public static void addRecord(ContentIndex.Section section) {
        ThreadHelper.postBackground(
                () -> saveRecord(MmkvProvider.getMmkv(mmkvName), section)
        );
        Logger.debugChunked(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}) + section.getTitle() +
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}) + section.getGrids().size()
        );
    }

    /**
     * Deletes each previously listed title absent from the new list, both its MMKV entry and its
     * strategy file. Example: old A, B, C and new A, C remove only B. With no earlier list,
     * nothing is removed.
     */
    private static void removeStaleKeys(MMKV mmkv, String saved, String str) throws Exception {
        if (TextUtils.isEmpty(saved)) {
            return;
        }
        String[] oldKeys = saved.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String[] newKeys = str.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (String oldKey : oldKeys) {
            boolean found = false;
            for (String newKey : newKeys) {
                if (oldKey.equals(newKey)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                mmkv.remove(oldKey);
                AdStrategyManager2 manager = AdStrategyManager2.getInstance();
                manager.deleteFile(manager.getStrategyFile(oldKey));
            }
        }
    }

    /**
     * An index whose items are null or empty is ignored even if it has groups; memory is updated
     * at once so getCache sees it, while the disk write runs later in the background.
     */
    public static void setCache(ContentIndex list) {
        if (list == null || list.getItems() == null || list.getItems().isEmpty()) {
            return;
        }
        memoryCache.put(cacheKey, new SoftReference<>(list));
        ThreadHelper.postBackground(() -> saveToDisk(list));
    }
}
