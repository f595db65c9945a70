/*
 * Holds one instance of each of the six DAOs for a single session, all bound to the same database.
 * The constructor copies each DAO configuration out of the map handed over by DaoMaster, gives the
 * copy an identity scope of the requested type, builds the DAO on that copy and registers it under
 * its entity class. The getters return those fixed instances, and clearIdentityScopes empties the
 * per-entity caches the DAOs use while loading and saving.
 */
package com.cydatix.component.db;

import android.database.sqlite.SQLiteDatabase;

import com.cydatix.component.db.entity.ErrorLog;
import com.cydatix.component.db.entity.LocationEntity;
import com.cydatix.component.db.entity.RuntimeLog;
import com.cydatix.component.db.entity.TrackLogEntity;
import com.cydatix.component.db.entity.NetWorkLog;
import com.cydatix.component.db.entity.UserEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the shared configurations; each carries its own identity scope, so the
     * caches of one session never mix with another's.
     */
    private final DaoConfig errorLogIdentityScope;
    private final DaoConfig netWorkLogIdentityScope;
    private final DaoConfig runtimeLogIdentityScope;
    private final DaoConfig trackLogEntityIdentityScope;
    private final DaoConfig userEntityIdentityScope;
    private final DaoConfig locationEntityIdentityScope;

    private final ErrorLogDao errorLogDao;
    private final NetWorkLogDao netWorkLogDao;
    private final RuntimeLogDao runtimeLogDao;
    private final TrackLogEntityDao trackLogEntityDao;
    private final UserEntityDao userEntityDao;
    private final LocationEntityDao locationEntityDao;


    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope leaves DaoMaster's shared map untouched, so each
        // session gets a scope of the type asked for. The map must hold an entry for each of the
        // six DAO classes, as DaoMaster's constructor registers; a missing one makes get return
        // null and clone throw NullPointerException.
        errorLogIdentityScope = daoConfigMap.get(ErrorLogDao.class).clone();
        errorLogIdentityScope.initIdentityScope(type);

        netWorkLogIdentityScope = daoConfigMap.get(NetWorkLogDao.class).clone();
        netWorkLogIdentityScope.initIdentityScope(type);

        runtimeLogIdentityScope = daoConfigMap.get(RuntimeLogDao.class).clone();
        runtimeLogIdentityScope.initIdentityScope(type);

        trackLogEntityIdentityScope = daoConfigMap.get(TrackLogEntityDao.class).clone();
        trackLogEntityIdentityScope.initIdentityScope(type);

        userEntityIdentityScope = daoConfigMap.get(UserEntityDao.class).clone();
        userEntityIdentityScope.initIdentityScope(type);

        locationEntityIdentityScope = daoConfigMap.get(LocationEntityDao.class).clone();
        locationEntityIdentityScope.initIdentityScope(type);

        // The DAOs are built on the per-session copies, not on the map entries, so they cache
        // through this session's scopes.
        errorLogDao = new ErrorLogDao(errorLogIdentityScope, this);
        netWorkLogDao = new NetWorkLogDao(netWorkLogIdentityScope, this);
        runtimeLogDao = new RuntimeLogDao(runtimeLogIdentityScope, this);
        trackLogEntityDao = new TrackLogEntityDao(trackLogEntityIdentityScope, this);
        userEntityDao = new UserEntityDao(userEntityIdentityScope, this);
        locationEntityDao = new LocationEntityDao(locationEntityIdentityScope, this);

        // Registering by entity class lets the base session's generic calls that take only an
        // entity, such as insert or delete, find the matching DAO.
        registerDao(ErrorLog.class, errorLogDao);
        registerDao(NetWorkLog.class, netWorkLogDao);
        registerDao(RuntimeLog.class, runtimeLogDao);
        registerDao(TrackLogEntity.class, trackLogEntityDao);
        registerDao(UserEntity.class, userEntityDao);
        registerDao(LocationEntity.class, locationEntityDao);
    }

    /**
     * Empties every cache at once, so later loads go to the database instead of returning objects
     * held from earlier queries; stored rows are not touched.
     */
    public void clearIdentityScopes() {
        errorLogIdentityScope.getIdentityScope().clear();
        netWorkLogIdentityScope.getIdentityScope().clear();
        runtimeLogIdentityScope.getIdentityScope().clear();
        trackLogEntityIdentityScope.getIdentityScope().clear();
        userEntityIdentityScope.getIdentityScope().clear();
        locationEntityIdentityScope.getIdentityScope().clear();
    }

    public ErrorLogDao getErrorLogDao() {
        return errorLogDao;
    }

    public NetWorkLogDao getNetWorkLogDao() {
        return netWorkLogDao;
    }

    public RuntimeLogDao getRuntimeLogDao() {
        return runtimeLogDao;
    }

    public TrackLogEntityDao getTrackLogEntityDao() {
        return trackLogEntityDao;
    }

    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

    public LocationEntityDao getLocationEntityDao() {
        return locationEntityDao;
    }

}
