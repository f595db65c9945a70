package com.cydatix.component.db;

import de.greenrobot.dao.Property;

/**
 * Properties of table "LOCATION_ENTITY".
*/
public class LocationEntityDao$Properties {

    /**
     * Ordinals 0 to 3 equal the readEntity offsets and the bind positions minus one; none is a
     * primary key.
     */
    public final static Property Date = new Property(0, String.class, "date", false, "DATE");
    public final static Property Time = new Property(1, String.class, "time", false, "TIME");
    public final static Property CoordinateLatitude = new Property(2, Double.class, "coordinateLatitude", false, "COORDINATE_LATITUDE");
    public final static Property CoordinateLongitude = new Property(3, Double.class, "coordinateLongitude", false, "COORDINATE_LONGITUDE");
}
