package com.cydatix.component.db;

import de.greenrobot.dao.Property;

import java.util.Date;

/**
 * Properties of table "ERROR_LOG".
*/
public class ErrorLogDao$Properties {

    /**
     * Ordinals 0 to 4 equal the readEntity offsets and the bind positions minus one; none is a
     * primary key.
     */
    public final static Property Tag = new Property(0, String.class, "tag", false, "TAG");
    public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
    public final static Property Environment = new Property(2, String.class, "environment", false, "ENVIRONMENT");
    public final static Property Message = new Property(3, String.class, "message", false, "MESSAGE");
    public final static Property Time = new Property(4, Date.class, "time", false, "TIME");
}
