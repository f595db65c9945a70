/*
 * Sets up a schema of six tables. The static methods create or drop each table through its DAO
 * class. An instance registers the same six DAO classes with the base master, and each newSession
 * call builds a fresh DaoSession from the shared database handle and configuration map.
 */
package com.cydatix.component.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        ErrorLogDao.createTable(db, ifNotExists);
        NetWorkLogDao.createTable(db, ifNotExists);
        RuntimeLogDao.createTable(db, ifNotExists);
        TrackLogEntityDao.createTable(db, ifNotExists);
        UserEntityDao.createTable(db, ifNotExists);
        LocationEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        ErrorLogDao.dropTable(db, ifExists);
        NetWorkLogDao.dropTable(db, ifExists);
        RuntimeLogDao.dropTable(db, ifExists);
        TrackLogEntityDao.dropTable(db, ifExists);
        UserEntityDao.dropTable(db, ifExists);
        LocationEntityDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Passes schema version 1, the same value as SCHEMA_VERSION; each registerDaoClass call
        // adds that DAO's configuration to daoConfigMap, which DaoSession looks up by class.
        super(db, 1);
        registerDaoClass(ErrorLogDao.class);
        registerDaoClass(NetWorkLogDao.class);
        registerDaoClass(RuntimeLogDao.class);
        registerDaoClass(TrackLogEntityDao.class);
        registerDaoClass(UserEntityDao.class);
        registerDaoClass(LocationEntityDao.class);
    }
    
    public DaoSession newSession() {
        // Uses a session-wide identity scope, so within one session the same key loads the same
        // cached entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
