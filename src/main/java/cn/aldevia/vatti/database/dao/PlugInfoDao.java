/*
 * Declares queries over plug_info rows keyed by productId and isVirtual, optionally narrowed by
 * pluginVersion, plus filters on downloadState and unZipState and insert-or-replace, update and
 * delete of one entity.
 */
package cn.aldevia.vatti.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import cn.aldevia.vatti.database.entity.PlugInfoEntity;

import java.util.List;

@Dao
public interface PlugInfoDao {
    /**
     * Returns a single entity. If several versions match, only the first row comes back; no match
     * gives null.
     */
    @Query("SELECT * FROM plug_info WHERE productId = :productId and isVirtual=:isVirtual")
    PlugInfoEntity getPlugInfoById(String productId, boolean isVirtual);

    @Query("SELECT * FROM plug_info WHERE productId = :productId and isVirtual=:isVirtual and pluginVersion = :pluginVersion")
    PlugInfoEntity getPlugInfoById(String productId, boolean isVirtual, String pluginVersion);


    /**
     * A row with downloadState 2 and unZipState 0 appears here but not in unDownloadPlugInfoBeans.
     * Only rows with downloadState 2 and unZipState 1 are left out.
     */
    @Query("SELECT * FROM plug_info WHERE downloadState!=2 or unZipState!=1")
    List<PlugInfoEntity> unDownloadOrUnzipPlugInfoBeans();


    @Query("SELECT * FROM plug_info WHERE downloadState!=2")
    List<PlugInfoEntity> unDownloadPlugInfoBeans();


    @Query("SELECT * FROM plug_info WHERE isAssets=1")
    List<PlugInfoEntity> getVirtualPlugInfoBeans();


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PlugInfoEntity plugInfoBean);

    @Update
    void update(PlugInfoEntity plugInfoBean);

    @Delete
    void delete(PlugInfoEntity plugInfoBean);
}
