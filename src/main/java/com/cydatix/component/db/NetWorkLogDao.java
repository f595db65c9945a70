/*
 * Maps NetWorkLog objects to rows of the NET_WORK_LOG table for greenDAO's AbstractDao.
 * AbstractDao calls bindValues to fill insert and update statements, and calls readKey and
 * readEntity to turn cursor rows back into objects. Column order is shared by four places that
 * must agree: the Properties ordinals, the CREATE TABLE column list, the bind indices (ordinal +
 * 1, since SQLite binding starts at 1) and the cursor offsets (offset + ordinal). Changing one of
 * them alone shifts values into the wrong columns. createTable and dropTable are static and work
 * on a raw SQLiteDatabase, so they need no DAO instance.
 */
package com.cydatix.component.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.cydatix.component.db.entity.NetWorkLog;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

/**
 * DAO for NetWorkLog rows in NET_WORK_LOG, keyed by the Long ID column.
 */
public class NetWorkLogDao extends AbstractDao<NetWorkLog, Long> {

    /**
     * Must match the quoted table name written out in createTable and dropTable.
     */
    public static final String TABLENAME = "NET_WORK_LOG";

    /**
     * Properties of entity NetWorkLog.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; each ordinal is the column's position from the
         * cursor offset and one less than its bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property Server = new Property(2, String.class, "server", false, "SERVER");
        public final static Property RequestType = new Property(3, String.class, "requestType", false, "REQUEST_TYPE");
        public final static Property ContentType = new Property(4, String.class, "contentType", false, "CONTENT_TYPE");
        public final static Property UserAgent = new Property(5, String.class, "userAgent", false, "USER_AGENT");
        public final static Property Params = new Property(6, String.class, "params", false, "PARAMS");
        public final static Property Code = new Property(7, String.class, "code", false, "CODE");
        public final static Property Result = new Property(8, String.class, "result", false, "RESULT");
        /**
         * DATE holds a date as free text and is separate from ADD_TIME, which holds a Date as a
         * millisecond count.
         */
        public final static Property Date = new Property(9, String.class, "date", false, "DATE");
        /**
         * Declared as Date here, but stored in an INTEGER column: bindValues writes getTime() and
         * both readEntity methods rebuild it with new Date(long).
         */
        public final static Property AddTime = new Property(10, Date.class, "addTime", false, "ADD_TIME");
    }


    /**
     * Hands both arguments straight to AbstractDao; this class keeps no state of its own.
     */
    public NetWorkLogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is INTEGER PRIMARY KEY AUTOINCREMENT, so it is SQLite's rowid and ids are not reused
        // after deletes; column order here must follow the Properties ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"NET_WORK_LOG\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"URL\" TEXT," + // 1: url
                "\"SERVER\" TEXT," + // 2: server
                "\"REQUEST_TYPE\" TEXT," + // 3: requestType
                "\"CONTENT_TYPE\" TEXT," + // 4: contentType
                "\"USER_AGENT\" TEXT," + // 5: userAgent
                "\"PARAMS\" TEXT," + // 6: params
                "\"CODE\" TEXT," + // 7: code
                "\"RESULT\" TEXT," + // 8: result
                "\"DATE\" TEXT," + // 9: date
                "\"ADD_TIME\" INTEGER);"); // 10: addTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NET_WORK_LOG\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, NetWorkLog entity) {
        // The statement is reused across entities and null fields are skipped rather than bound,
        // so without clearing, a null field would keep the previous entity's value; once cleared,
        // unbound parameters are NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so SQLite picks the next rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            // Bind index is ordinal + 1: id has ordinal 0 and binds at 1, and addTime has ordinal
            // 10 and binds at 11.
            stmt.bindLong(1, id);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }

        String server = entity.getServer();
        if (server != null) {
            stmt.bindString(3, server);
        }

        String requestType = entity.getRequestType();
        if (requestType != null) {
            stmt.bindString(4, requestType);
        }

        String contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(5, contentType);
        }

        String userAgent = entity.getUserAgent();
        if (userAgent != null) {
            stmt.bindString(6, userAgent);
        }

        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(7, params);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(8, code);
        }

        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(9, result);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(10, date);
        }

        Date addTime = entity.getAddTime();
        if (addTime != null) {
            // Stored as milliseconds since the epoch; a Date one second after the epoch binds
            // 1000.
            stmt.bindLong(11, addTime.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor: 0 for a plain query, larger
        // when other columns come first; the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public NetWorkLog readEntity(Cursor cursor, int offset) {
        // Each column is null-checked before it is read so that a NULL column becomes null instead
        // of a number such as 0.
        NetWorkLog entity = new NetWorkLog( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // server
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // requestType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // contentType
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userAgent
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // params
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // code
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // result
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // date
                cursor.isNull(offset + 10) ? null : new Date(cursor.getLong(offset + 10)) // addTime
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NetWorkLog entity, int offset) {
        // Overwrites every field of an existing instance in place, setting it to null where the
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setServer(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRequestType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContentType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserAgent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setParams(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setResult(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Reverses the addTime bind: the stored millisecond count becomes a new Date.
        entity.setAddTime(cursor.isNull(offset + 10) ? null : new Date(cursor.getLong(offset + 10)));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(NetWorkLog entity, long rowId) {
        // ID is INTEGER PRIMARY KEY, so the new rowid is the entity's id.
        entity.setId(rowId);
        // The returned value is the key AbstractDao links to the entity after the insert.
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(NetWorkLog entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update rows of this entity.
        return true;
    }

}
