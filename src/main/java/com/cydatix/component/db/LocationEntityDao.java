/*
 * greenDAO mapping for location rows: date and time as TEXT, latitude and longitude as REAL, with
 * no primary key and no indexes, so every key hook returns null. The ordinals in Properties set
 * the column order in createTable, the 1-based bind positions and the cursor offsets in both
 * readEntity forms.
 */
package com.cydatix.component.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.cydatix.component.db.entity.LocationEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "LOCATION_ENTITY".
*/
public class LocationEntityDao extends AbstractDao<LocationEntity, Void> {

    public static final String TABLENAME = "LOCATION_ENTITY";

    /**
     * Properties of table "LOCATION_ENTITY".
    */
    public static class Properties {
        public final static Property Date = new Property(0, String.class, "date", false, "DATE");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property CoordinateLatitude = new Property(2, Double.class, "coordinateLatitude", false, "COORDINATE_LATITUDE");
        public final static Property CoordinateLongitude = new Property(3, Double.class, "coordinateLongitude", false, "COORDINATE_LONGITUDE");
    }

    public LocationEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists only adds the IF NOT EXISTS prefix, so an existing table with other columns
        // is left as it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCATION_ENTITY\" (" + //
                "\"DATE\" TEXT," + // 0: date
                "\"TIME\" TEXT," + // 1: time
                "\"COORDINATE_LATITUDE\" REAL," + // 2: coordinateLatitude
                "\"COORDINATE_LONGITUDE\" REAL);"); // 3: coordinateLongitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCATION_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LocationEntity entity) {
        // Cleared first because the statement is reused; a skipped null field then binds as NULL,
        // not as the prior row's value.
        stmt.clearBindings();
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(1, date);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
 
        Double coordinateLatitude = entity.getCoordinateLatitude();
        // The null check also guards bindDouble, whose primitive parameter would throw when
        // unboxing a null Double.
        if (coordinateLatitude != null) {
            // Position 3 is ordinal 2 plus one, as for every column here.
            stmt.bindDouble(3, coordinateLatitude);
        }
 
        Double coordinateLongitude = entity.getCoordinateLongitude();
        if (coordinateLongitude != null) {
            stmt.bindDouble(4, coordinateLongitude);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so readKey, updateKeyAfterInsert and getKey have nothing to
        // return.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public LocationEntity readEntity(Cursor cursor, int offset) {
        // Reads offset plus ordinal: with offset 0, latitude comes from column 2. getDouble cannot
        // yield null, so the isNull checks are what keep a missing coordinate null instead of a
        // number.
        LocationEntity entity = new LocationEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // date
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // coordinateLatitude
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3) // coordinateLongitude
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(LocationEntity entity, long rowId) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocationEntity entity, int offset) {
        // Refills an existing entity in place with the same offsets and null handling.
        entity.setDate(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCoordinateLatitude(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setCoordinateLongitude(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
    }

    /** @inheritdoc */
    @Override
    public Void getKey(LocationEntity entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
