/*
 * Collects runtime log entries in memory and writes them to the database through RuntimeLogDao in
 * batches of batchSize.
 */
package com.cydatix.component.logger;

import com.cydatix.component.db.RuntimeLogDao;
import com.cydatix.component.db.entity.RuntimeLog;

import java.util.ArrayList;
import java.util.List;

public class RuntimeLogBuffer implements LogConsumer<RuntimeLog> {
    private RuntimeLogDao dao;

    private List<RuntimeLog> buffer;

    private int batchSize = 20;

    public RuntimeLogBuffer(RuntimeLogDao dao) {
        this.dao = dao;
        buffer = new ArrayList<>();
    }

    @Override
    public synchronized void accept(RuntimeLog log) {
        // newest first; written to the database once a batch is full
        buffer.add(0, log);
        // With batchSize 20, the twentieth accept inserts all 20 entries in one call and empties
        // the buffer; until then, entries exist only in memory.
        if (buffer.size() >= batchSize) {
            dao.insertInTx(buffer, false);
            buffer.clear();
        }
    }
}
