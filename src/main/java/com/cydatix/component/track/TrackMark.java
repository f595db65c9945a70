/*
 * Serializable page identity made of an id, a name and a track URL, read by the uploader for an
 * event's page and referrer fields.
 */
package com.cydatix.component.track;

import java.io.Serializable;

public interface TrackMark extends Serializable {

    String getPageId();

    String getPageName();

    String getTrackUrl();

    void setPageId(String pageId);

    void setPageName(String pageName);

    void setTrackUrl(String trackUrl);
}
