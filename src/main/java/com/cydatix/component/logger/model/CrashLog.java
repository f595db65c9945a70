package com.cydatix.component.logger.model;

/**
 * One captured crash: the stack trace text of the throwable and its causes.
 */
public class CrashLog {

    private String throwableX;

    public String getThrowableX() {
        return throwableX;
    }

    public void setThrowableX(String throwableX) {
        this.throwableX = throwableX;
    }
}
