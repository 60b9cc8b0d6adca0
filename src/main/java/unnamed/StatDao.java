package unnamed;

import androidx.room.Dao;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

/**
 * DAO of the statistics queue; StatDaoImpl is its Room implementation.
 */
@Dao
public interface StatDao {
    void clearAll();

    void deleteByIds(List<String> ids);

    void deleteByKeys(List<String> eventNames);

    void deleteExpired();

    void insert(Stat stat);

    void insertAll(List<Stat> stats);

    List<Stat> getAll();

    int count();
}
