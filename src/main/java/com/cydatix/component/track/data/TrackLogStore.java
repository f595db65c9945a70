/*
 * Takes the track log DAO from a database session and exposes it as a public field for callers to
 * query and store track log entities.
 */
package com.cydatix.component.track.data;

import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.db.DaoSession;
import com.cydatix.component.db.TrackLogEntityDao;

public class TrackLogStore extends BaseApiRequest {

    public TrackLogEntityDao trackLogDao;

    public TrackLogStore(DaoSession daoSession) {
        trackLogDao = daoSession.getTrackLogEntityDao();
    }
}
