/*
 * Records which ad materials have been seen, keeping an in-memory map keyed by unique id and a
 * Room database that persists it. The add methods update the map at once and queue the database
 * insert on TaskExecutor, so hasMaterial sees a new entry before it is written. The map is never
 * filled from disk on its own: restoreToday must run on a worker thread to load today's rows, and
 * purgeStaleEntries drops map entries from other days and calls the DAO delete with today's day
 * number.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.WorkerThread;
import androidx.room.Room;

import com.talratra.guang.adcore.ad.material.repo.db.MaterialInfo;
import com.talratra.guang.adcore.ad.material.repo.db.MaterialInfoDatabase;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MaterialRepository {
    private final MaterialInfoDatabase database;
    /**
     * Concurrent map because add methods write from the caller thread while purge and restore
     * iterate or write on worker threads.
     */
    private final Map<String, MaterialInfo> infoMap = new ConcurrentHashMap<>();
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * repository.
     */
    private static volatile MaterialRepository instance;

    private MaterialRepository() {
        Context context = ServiceLocator.get(AppConfig2.class).getContext();
        String processName = PackageUtils2.getCurrentProcessName(context);
        // The package name is used when the current process name cannot be found.
        if (processName == null) {
            processName = context.getPackageName();
        }
        // replaceAll treats each first argument as a regular expression, not a literal.
        processName = processName.replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}))
                .replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        String prefix = StringDecoder.decode(new byte[] {}, new byte[] {});
        String suffix = StringDecoder.decode(new byte[] {}, new byte[] {});
        // Because the file name contains the process name, each process gets its own database and
        // its own map.
        database = Room.databaseBuilder(context, MaterialInfoDatabase.class, prefix + processName + suffix).build();
    }

    private static MaterialInfoDatabase getDatabase() {
        return getInstance().database;
    }

    @Deprecated
    public static MaterialInfoDao getDao() {
        return getDatabase().materialInfoDao();
    }

    public static MaterialRepository getInstance() {
        if (instance == null) {
            synchronized (MaterialRepository.class) {
                if (instance == null) {
                    instance = new MaterialRepository();
                }
            }
        }
        return instance;
    }

    /**
     * All three add methods overwrite any map entry with the same unique id; only this one stores
     * a timestamp, and only addDailyMaterial sets insertDayInYear explicitly.
     */
    public void addMaterial(String adId, String adSource, String type, long timestamp) {
        MaterialInfo materialInfo = MaterialInfo.createInstance(adId, type, adSource, timestamp);
        infoMap.put(materialInfo.getUniqueId(), materialInfo);
        TaskExecutor.executeTask(() -> insertDeferredTimed(materialInfo));
    }

    public void addDailyMaterial(String adId, String adSource, String type, int insertDayInYear) {
        MaterialInfo materialInfo = MaterialInfo.createInstance(adId, type, adSource);
        materialInfo.insertDayInYear = insertDayInYear;
        infoMap.put(materialInfo.getUniqueId(), materialInfo);
        TaskExecutor.executeTask(() -> insertDeferredDaily(materialInfo));
    }

    public void addMaterialDeferred(String adId, String adSource, String type) {
        MaterialInfo materialInfo = MaterialInfo.createInstance(adId, type, adSource);
        infoMap.put(materialInfo.getUniqueId(), materialInfo);
        TaskExecutor.executeTask(() -> insertDeferred(materialInfo));
    }

    private void insertDeferredTimed(MaterialInfo materialInfo) {
        insertRecord(materialInfo);
    }

    private void insertDeferredDaily(MaterialInfo materialInfo) {
        insertRecord(materialInfo);
    }

    private void insertDeferred(MaterialInfo materialInfo) {
        insertRecord(materialInfo);
    }

    @WorkerThread
    private void insertRecord(MaterialInfo materialInfo) {
        try {
            // Failures are printed and swallowed, and the map entry added earlier stays in place
            // even if the row was never written.
            getDao().insert(materialInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @WorkerThread
    public int purgeStaleEntries() {
        long currentTimeMillis = Clock.now();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        // Example: on February 1 DAY_OF_YEAR is 32, so every map entry whose insertDayInYear is
        // not 32 is removed; the same date in another year also gives 32, so that entry is kept.
        int insertDayInYear = calendar.get(Calendar.DAY_OF_YEAR);
        Iterator<Map.Entry<String, MaterialInfo>> iterator = infoMap.entrySet().iterator();
        while (iterator.hasNext()) {
            MaterialInfo next = iterator.next().getValue();
            if (next.insertDayInYear != insertDayInYear) {
                // Removing through the iterator is allowed on a ConcurrentHashMap and does not
                // throw ConcurrentModificationException.
                iterator.remove();
            }
        }
        int i = 0;
        try {
            i = getDao().deleteById(insertDayInYear);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the count from the DAO, or 0 if the delete threw.
        return i;
    }

    @WorkerThread
    public void restoreToday() {
        long currentTimeMillis = Clock.now();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        int dayInYear = calendar.get(Calendar.DAY_OF_YEAR);
        // Rows are added or overwritten by unique id; entries already in the map are never removed
        // here.
        List<MaterialInfo> queryByDay = getInstance().queryByDay(dayInYear);
        for (MaterialInfo materialInfo : queryByDay) {
            infoMap.put(materialInfo.getUniqueId(), materialInfo);
        }
    }

    /**
     * Checks only the in-memory map through the key from MaterialInfo.getSessionId, so rows stored
     * by an earlier run count only after restoreToday.
     */
    public boolean hasMaterial(String type, String adId) {
        String sessionId = MaterialInfo.getSessionId(adId, type);
        return infoMap.containsKey(sessionId);
    }

    @WorkerThread
    public List<MaterialInfo> queryByDay(int dayInYear) {
        List<MaterialInfo> arrayList = null;
        try {
            arrayList = getDao().getByInsertDay(dayInYear);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null rather than an empty list when the DAO call throws.
        return arrayList;
    }
}
