package com.cydatix.component.logger.model;

import java.util.List;

/**
 * One page of stored log entries; last is true when no further page follows.
 */
public class LogPageList<T> {

    private List<T> list;

    private boolean last;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
