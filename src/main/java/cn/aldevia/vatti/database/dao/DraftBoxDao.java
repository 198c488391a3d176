/*
 * Declares storage for draft rows in the draft_box table, each an id paired with a JSON string:
 * list every row, insert or replace one, fetch one by id, or delete one by id.
 */
package cn.aldevia.vatti.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cn.aldevia.vatti.database.entity.DraftBoxEntity;

import java.util.List;

@Dao
public interface DraftBoxDao {
    @Query("SELECT * FROM draft_box")
    List<DraftBoxEntity> listAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DraftBoxEntity user);

    @Query("SELECT * FROM draft_box  WHERE id = :id LIMIT 1")
    DraftBoxEntity findOne(long id);

    @Query("delete from draft_box where id =:id")
    void delete(long id);
}
