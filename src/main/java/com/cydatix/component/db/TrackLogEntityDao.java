/*
 * Maps TrackLogEntity objects to rows of the TRACK_LOG_ENTITY table and back for the greenDAO base
 * class. Column order is set by the ordinals in Properties and repeated everywhere: createTable
 * lists columns in that order, bindValues binds field n to parameter n+1, and both readEntity
 * forms read field n from cursor column offset+n. The base class calls bindValues when writing,
 * updateKeyAfterInsert after an insert, and readKey, readEntity and getKey when loading or
 * caching, so a column change must be made in all of them.
 */
package com.cydatix.component.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.cydatix.component.db.entity.TrackLogEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

public class TrackLogEntityDao extends AbstractDao<TrackLogEntity, Long> {

    public static final String TABLENAME = "TRACK_LOG_ENTITY";

    /**
     * Properties of entity TrackLogEntity.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, whether it is the primary key, and column
         * name; only id is marked as key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "ID");
        public final static Property eventRemark = new Property(1, String.class, "eventRemark", false, "EVENT_REMARK");
        public final static Property userID = new Property(2, String.class, "userID", false, "USER_ID");
        public final static Property eventID = new Property(3, String.class, "eventID", false, "EVENT_ID");
        /**
         * An Integer field in an INTEGER column, bound with bindLong and read back with getInt.
         */
        public final static Property eventType = new Property(4, Integer.class, "eventType", false, "EVENT_TYPE");
        public final static Property deviceInfo = new Property(5, String.class, "deviceInfo", false, "DEVICE_INFO");
        public final static Property currentUrl = new Property(6, String.class, "currentUrl", false, "CURRENT_URL");
        public final static Property osVersion = new Property(7, String.class, "osVersion", false, "OS_VERSION");
        public final static Property deviceScreen = new Property(8, String.class, "deviceScreen", false, "DEVICE_SCREEN");
        public final static Property refererUrl = new Property(9, String.class, "refererUrl", false, "REFERER_URL");
        public final static Property refererPage = new Property(10, String.class, "refererPage", false, "REFERER_PAGE");
        public final static Property refererID = new Property(11, String.class, "refererID", false, "REFERER_ID");
        /**
         * Declared as Date but kept in an INTEGER column as milliseconds since the epoch.
         */
        public final static Property eventTime = new Property(12, Date.class, "eventTime", false, "EVENT_TIME");
        public final static Property appVersion = new Property(13, String.class, "appVersion", false, "APP_VERSION");
        public final static Property deviceID = new Property(14, String.class, "deviceID", false, "DEVICE_ID");
        public final static Property eventClass = new Property(15, String.class, "eventClass", false, "EVENT_CLASS");
    }


    public TrackLogEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // where the table already exists does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with a null id gets a new row
        // id that SQLite does not reuse from deleted rows; every other column allows NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TRACK_LOG_ENTITY\" (" +
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EVENT_REMARK\" TEXT," + // 1: eventRemark
                "\"USER_ID\" TEXT," + // 2: userID
                "\"EVENT_ID\" TEXT," + // 3: eventID
                "\"EVENT_TYPE\" INTEGER," + // 4: eventType
                "\"DEVICE_INFO\" TEXT," + // 5: deviceInfo
                "\"CURRENT_URL\" TEXT," + // 6: currentUrl
                "\"OS_VERSION\" TEXT," + // 7: osVersion
                "\"DEVICE_SCREEN\" TEXT," + // 8: deviceScreen
                "\"REFERER_URL\" TEXT," + // 9: refererUrl
                "\"REFERER_PAGE\" TEXT," + // 10: refererPage
                "\"REFERER_ID\" TEXT," + // 11: refererID
                "\"EVENT_TIME\" INTEGER," + // 12: eventTime
                "\"APP_VERSION\" TEXT," + // 13: appVersion
                "\"DEVICE_ID\" TEXT," + // 14: deviceID
                "\"EVENT_CLASS\" TEXT);"); // 15: eventClass
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // The quoted name matches createTable; with ifExists false, dropping a missing table makes
        // execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRACK_LOG_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, TrackLogEntity entity) {
        // Clearing first makes every field skipped below as null end up NULL, rather than keep a
        // value bound earlier on this statement.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, so an insert lets SQLite assign the row id; a set
        // id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String eventRemark = entity.getEventRemark();
        if (eventRemark != null) {
            stmt.bindString(2, eventRemark);
        }

        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(3, userID);
        }

        String eventID = entity.getEventID();
        if (eventID != null) {
            stmt.bindString(4, eventID);
        }

        Integer eventType = entity.getEventType();
        if (eventType != null) {
            // The Integer is widened to long for binding; readEntity narrows it back with getInt.
            stmt.bindLong(5, eventType);
        }

        String deviceInfo = entity.getDeviceInfo();
        if (deviceInfo != null) {
            stmt.bindString(6, deviceInfo);
        }

        String currentUrl = entity.getCurrentUrl();
        if (currentUrl != null) {
            stmt.bindString(7, currentUrl);
        }

        String osVersion = entity.getOsVersion();
        if (osVersion != null) {
            stmt.bindString(8, osVersion);
        }

        String deviceScreen = entity.getDeviceScreen();
        if (deviceScreen != null) {
            stmt.bindString(9, deviceScreen);
        }

        String refererUrl = entity.getRefererUrl();
        if (refererUrl != null) {
            stmt.bindString(10, refererUrl);
        }

        String refererPage = entity.getRefererPage();
        if (refererPage != null) {
            stmt.bindString(11, refererPage);
        }

        String refererID = entity.getRefererID();
        if (refererID != null) {
            stmt.bindString(12, refererID);
        }

        Date eventTime = entity.getEventTime();
        if (eventTime != null) {
            // Stored as epoch milliseconds: a Date whose getTime() is 1500 is written as 1500 and
            // read back as new Date(1500).
            stmt.bindLong(13, eventTime.getTime());
        }

        String appVersion = entity.getAppVersion();
        if (appVersion != null) {
            stmt.bindString(14, appVersion);
        }

        String deviceID = entity.getDeviceID();
        if (deviceID != null) {
            stmt.bindString(15, deviceID);
        }

        String eventClass = entity.getEventClass();
        if (eventClass != null) {
            // Index 16 is ordinal 15 plus one, the last column.
            stmt.bindString(16, eventClass);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at ordinal 0, so it is read at offset itself; checking isNull first yields
        // null for a NULL column instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public TrackLogEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its sixteen-argument constructor in ordinal order; each
        // column is null-checked first so NULL columns become null fields.
        TrackLogEntity entity = new TrackLogEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // eventRemark
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userID
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // eventID
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // eventType
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // deviceInfo
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // currentUrl
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // osVersion
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // deviceScreen
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // refererUrl
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // refererPage
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // refererID
                cursor.isNull(offset + 12) ? null : new Date(cursor.getLong(offset + 12)), // eventTime
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // appVersion
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // deviceID
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // eventClass
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(TrackLogEntity entity, long rowId) {
        // The SQLite row id becomes the entity's id, so an entity inserted with a null id holds
        // its assigned key afterwards; the same value is returned for the base class to use as the
        // key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TrackLogEntity entity, int offset) {
        // Refreshes an existing object in place with the same mapping as the constructor form; a
        // field whose column is NULL is reset to null, not left as it was.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEventRemark(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEventID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEventType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setDeviceInfo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCurrentUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOsVersion(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeviceScreen(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRefererUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRefererPage(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRefererID(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // The stored milliseconds become a Date again; a NULL column gives a null Date.
        entity.setEventTime(cursor.isNull(offset + 12) ? null : new Date(cursor.getLong(offset + 12)));
        entity.setAppVersion(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDeviceID(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setEventClass(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    /** @inheritdoc */
    @Override
    public Long getKey(TrackLogEntity entity) {
        // A null entity gives a null key instead of an exception, and an entity whose id is unset
        // also gives null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true allows the base class's update operations for this entity type.
        return true;
    }
}
