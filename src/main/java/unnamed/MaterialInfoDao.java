/*
 * Declares the queries on stored ad material records: bulk and single insert, read all, delete by
 * id, and lookups or counts by insert day, placement, source or session.
 */
package unnamed;

import androidx.room.Dao;

import com.talratra.guang.adcore.ad.material.repo.db.MaterialInfo;

import java.util.List;

/**
 * DAO of the shown ad materials; MaterialDaoImpl is its Room implementation.
 */
@Dao
public interface MaterialInfoDao {
    void insertAll(List<MaterialInfo> materials);

    List<MaterialInfo> getAll();

    int deleteById(int id);

    void insert(MaterialInfo material);

    List<MaterialInfo> getByInsertDay(int insertDayInYear);

    List<MaterialInfo> getByPlacementId(String placementId);

    int countBySourceId(String sourceId);

    int countBySessionId(String sessionId);
}
