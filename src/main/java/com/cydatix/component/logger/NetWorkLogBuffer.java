package com.cydatix.component.logger;

import com.cydatix.component.db.NetWorkLogDao;
import com.cydatix.component.db.entity.NetWorkLog;
import com.cydatix.component.logger.model.LogPageList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NetWorkLogBuffer implements LogConsumer<NetWorkLog> {
    private int pageSize = 20;
    private List<NetWorkLog> cache;
    private NetWorkLogDao dao;

    public NetWorkLogBuffer(NetWorkLogDao dao) {
        this.dao = dao;
        cache = new ArrayList<>();
    }

    @Override
    public synchronized void accept(NetWorkLog netWorkLog) {
        // Newest first, as queryPage reads the cache. A full page goes to the database oldest
        // first, so ids grow with time.
        cache.add(0, netWorkLog);
        if (cache.size() >= pageSize) {
            List<NetWorkLog> batch = new ArrayList<>(cache);
            Collections.reverse(batch);
            dao.insertInTx(batch);
            cache.clear();
        }
    }

    /**
     * 优先从cache中查;
     * 缺少的从数据库查补充
     */
    public synchronized LogPageList<NetWorkLog> queryPage(int pageIndex, int size) {
        LogPageList<NetWorkLog> page = new LogPageList<>();
        int startIndex = pageIndex * size;
        int cacheLastIndex = cache.size() - 1;
        int endIndex = (pageIndex + 1) * size - 1;
        int last = (int) dao.count();
        // The page is last once its end reaches the last log (last plus the cache size, less one).
        // For example, with last 100 and a cache of 40, page 4 of 30 (end 149) and page 6 of 20
        // (end 139) are the last pages.
        boolean isLast = endIndex >= (last + cache.size() - 1);
        List<NetWorkLog> logs = null;
        if (startIndex <= cacheLastIndex) {
            logs = new ArrayList<>();
            if (endIndex <= cacheLastIndex) {
                logs.addAll(cache.subList(startIndex, endIndex + 1));
            } else {
                logs.addAll(cache.subList(startIndex, cache.size()));
                List<NetWorkLog> dbLogs = queryDatabase(0, endIndex - cacheLastIndex);
                logs.addAll(dbLogs);
            }
        } else {
            logs = queryDatabase(startIndex - cache.size(), size);
        }
        page.setLast(isLast);
        page.setList(logs);
        return page;
    }

    /**
     * Drops the logs still in the cache as well as the stored ones.
     */
    public synchronized void clear() {
        cache.clear();
        dao.deleteAll();
    }

    /**
     * offset counts rows past the cached entries.
     */
    private List<NetWorkLog> queryDatabase(int offset, int limit) {
        return dao.queryBuilder().offset(offset).limit(limit).orderDesc(new de.greenrobot.dao.Property[]{NetWorkLogDao.Properties.Id}).build().list();
    }




}
