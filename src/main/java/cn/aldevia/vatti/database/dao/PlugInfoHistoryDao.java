/*
 * Declares storage for plug_info_history rows: look one up by productId and isVirtual, insert or
 * replace one, or delete one given as an entity.
 */
package cn.aldevia.vatti.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cn.aldevia.vatti.database.entity.PlugInfoHistoryEntity;

@Dao
public interface PlugInfoHistoryDao {
    @Query("SELECT * FROM plug_info_history WHERE productId = :productId and isVirtual=:isVirtual")
    PlugInfoHistoryEntity getPlugInfoById(String productId, boolean isVirtual);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PlugInfoHistoryEntity plugInfoHistoryBean);

    /**
     * The row to remove is chosen by the entity's key fields, not by its other values.
     */
    @Delete
    void delete(PlugInfoHistoryEntity plugInfoHistoryBean);
}
