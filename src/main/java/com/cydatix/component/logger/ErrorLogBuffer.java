/*
 * Collects error logs newest first. Once 20 are held, it writes them all to the database in one
 * transaction and empties the buffer; until then they exist only in memory.
 */
package com.cydatix.component.logger;

import com.cydatix.component.db.ErrorLogDao;
import com.cydatix.component.db.entity.ErrorLog;

import java.util.ArrayList;
import java.util.List;

public class ErrorLogBuffer implements LogConsumer<ErrorLog> {
    private List<ErrorLog> buffer;
    private ErrorLogDao dao;
    private int batchSize = 20;

    public ErrorLogBuffer(ErrorLogDao dao) {
        this.dao = dao;
        this.buffer = new ArrayList<ErrorLog>();
    }

    @Override
    public synchronized void accept(ErrorLog log) {
        this.buffer.add(0, log);
        if (this.buffer.size() >= this.batchSize) {
            this.dao.insertInTx(buffer, false);
            this.buffer.clear();
        }
    }
}
