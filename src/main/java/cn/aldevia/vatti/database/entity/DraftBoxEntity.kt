/*
 * Room row in table draft_box storing one JSON string; inserting with id 0 lets Room assign the
 * id.
 */
package cn.aldevia.vatti.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "draft_box")
data class DraftBoxEntity(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id")
        var id: Long,
        @ColumnInfo(name = "json")
        var json: String? = null) {
}
