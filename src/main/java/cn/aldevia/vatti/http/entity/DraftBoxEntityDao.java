/*
 * Maps DraftBoxEntity objects to the DRAFT_BOX_ENTITY table, which has an integer primary key and
 * one text column holding JSON. DaoMaster calls the static create and drop methods. The rest are
 * greenDAO callbacks: they bind entity fields into statements, read rows back from cursors, and
 * copy the generated row id into the entity after an insert. Column order, id at 0 and json at 1,
 * is shared by Properties, the cursor offsets and the bind indexes, which are one higher because
 * SQL parameters start at 1.
 */
package cn.aldevia.vatti.http.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class DraftBoxEntityDao extends AbstractDao<DraftBoxEntity, Long> {

    public static final String TABLENAME = "DRAFT_BOX_ENTITY";

    /** Properties of entity DraftBoxEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.*/
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
    }


    public DraftBoxEntityDao(DaoConfig config) {
        super(config);
    }
    
    public DraftBoxEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "DRAFT_BOX_ENTITY"
        // and so on. With false it fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DRAFT_BOX_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"JSON\" TEXT);"); // 1: json
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRAFT_BOX_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DraftBoxEntity entity) {
        // Clearing first matters because null fields are skipped below. Without it, a value bound
        // for a previous entity would stay in place.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so SQLite stores NULL in the INTEGER PRIMARY KEY column and
        // assigns a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(2, json);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DraftBoxEntity entity) {
        // Does the same binding as the overload above, but for the plain Android statement type;
        // both overloads must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(2, json);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset points at the id column within the cursor row. A NULL id maps to null rather than
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public DraftBoxEntity readEntity(Cursor cursor, int offset) {
        DraftBoxEntity entity = new DraftBoxEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // json
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DraftBoxEntity entity, int offset) {
        // Refills an existing object in place instead of allocating a new one; column order
        // matches the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJson(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DraftBoxEntity entity, long rowId) {
        // For example, an insert that returns rowId 7 sets the entity's id to 7, so later updates
        // and deletes target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DraftBoxEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DraftBoxEntity entity) {
        // An entity with no id has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
