/*
 * Marker type for location providers; LocationHelper stores one and AbstractLocationSource
 * implements it.
 */
package com.cydatix.component.location.helper;

public interface LocationSource {

}
