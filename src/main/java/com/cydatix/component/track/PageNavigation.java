/*
 * Gives the current and previous page marks, used as an event's page and referrer.
 */
package com.cydatix.component.track;

public interface PageNavigation {

    TrackMark getPageCurrent();

    TrackMark getPagePrev();
}
