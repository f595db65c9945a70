/*
 * greenDAO mapping for runtime log rows: tag, type, environment, message and time, all nullable,
 * with no primary key, so the key hooks return null. Ordinals in Properties drive the column order
 * in createTable, the bind positions in bindValues and the cursor offsets when reading. An indexed
 * column added or moved must be changed in all of these places.
 */
package com.cydatix.component.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.cydatix.component.db.entity.RuntimeLog;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

/**
 * DAO for table "RUNTIME_LOG".
*/
public class RuntimeLogDao extends AbstractDao<RuntimeLog, Void> {

    public static final String TABLENAME = "RUNTIME_LOG";

    /**
     * Properties of table "RUNTIME_LOG".
    */
    public static class Properties {
        public final static Property Tag = new Property(0, String.class, "tag", false, "TAG");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Environment = new Property(2, String.class, "environment", false, "ENVIRONMENT");
        public final static Property Message = new Property(3, String.class, "message", false, "MESSAGE");
        /**
         * Kept as epoch milliseconds: Date.getTime when binding, new Date from the long when
         * reading.
         */
        public final static Property Time = new Property(4, Date.class, "time", false, "TIME");
    }

    public RuntimeLogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Shared by the table and all four indexes, so with ifNotExists true a second call creates
        // nothing and throws nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RUNTIME_LOG\" (" + //
                "\"TAG\" TEXT," + // 0: tag
                "\"TYPE\" TEXT," + // 1: type
                "\"ENVIRONMENT\" TEXT," + // 2: environment
                "\"MESSAGE\" TEXT," + // 3: message
                "\"TIME\" INTEGER);"); // 4: time
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_RUNTIME_LOG_TAG ON RUNTIME_LOG" +
                " (\"TAG\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_RUNTIME_LOG_TYPE ON RUNTIME_LOG" +
                " (\"TYPE\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_RUNTIME_LOG_ENVIRONMENT ON RUNTIME_LOG" +
                " (\"ENVIRONMENT\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_RUNTIME_LOG_TIME ON RUNTIME_LOG" +
                " (\"TIME\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RUNTIME_LOG\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, RuntimeLog entity) {
        // The reused statement is cleared so that a null field, which is skipped below, ends up as
        // NULL instead of carrying over the last bound value.
        stmt.clearBindings();
 
        String tag = entity.getTag();
        if (tag != null) {
            // SQLite positions start at 1, so each column binds at its ordinal plus one:
            // environment, ordinal 2, goes to position 3.
            stmt.bindString(1, tag);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String environment = entity.getEnvironment();
        if (environment != null) {
            stmt.bindString(3, environment);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(4, message);
        }
 
        Date time = entity.getTime();
        if (time != null) {
            stmt.bindLong(5, time.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Without a key column, readKey, updateKeyAfterInsert and getKey all return null.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public RuntimeLog readEntity(Cursor cursor, int offset) {
        // Each column sits at offset plus its ordinal; a query that puts three other columns first
        // passes offset 3, so message is read at 6 and time at 7. NULL columns stay null, and time
        // only becomes a Date when present.
        RuntimeLog entity = new RuntimeLog( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // tag
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // environment
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // message
            cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)) // time
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(RuntimeLog entity, long rowId) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RuntimeLog entity, int offset) {
        // Same offsets and null handling as above, but it fills the given entity instead of
        // creating one.
        entity.setTag(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEnvironment(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
    }

    /** @inheritdoc */
    @Override
    public Void getKey(RuntimeLog entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
