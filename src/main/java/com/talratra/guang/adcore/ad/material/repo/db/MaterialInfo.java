/*
 * Room row for one shown ad material, identified by a session id built from placement and request
 * id. The factory stamps the time and derives the day of year from it in the default calendar and
 * time zone, so rows can be grouped by local day.
 */
package com.talratra.guang.adcore.ad.material.repo.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Calendar;


/**
 * One ad material that was shown, kept per day (read and written by unnamed.MaterialDaoImpl).
 */
@Entity
public class MaterialInfo {
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String sessionId;

    public String sourceId;

    public String requestId;

    public String placementId;

    public long insertTime;

    public long insertDayInYear;

    public static MaterialInfo createInstance(String adId, String type, String adSource) {
        return createInstance(adId, type, adSource, System.currentTimeMillis());
    }

    public static MaterialInfo createInstance(String adId, String type, String adSource, long timestamp) {
        MaterialInfo info = new MaterialInfo();
        info.sessionId = getSessionId(adId, type);
        info.sourceId = adSource;
        info.requestId = adId;
        info.placementId = type;
        info.insertTime = timestamp;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        // Day of year runs from 1 to 366 and repeats every year; for example, a timestamp on 1
        // February local time gives 32 in any year.
        info.insertDayInYear = calendar.get(Calendar.DAY_OF_YEAR);
        return info;
    }

    public static String getSessionId(String adId, String type) {
        // Placement comes first, then request id: type "banner" with adId "42" gives "banner:42".
        return type + ':' + adId;
    }

    public String getUniqueId() {
        return sessionId;
    }

    public String getRequestId() {
        return requestId;
    }
}
