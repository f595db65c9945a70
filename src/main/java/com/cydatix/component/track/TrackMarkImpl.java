/*
 * Mutable bean holding a page's id, name and track URL. The no-argument constructor leaves all
 * three null and relies on the setters. toString shows the three fields for logging.
 */
package com.cydatix.component.track;

import java.io.Serializable;

public class TrackMarkImpl implements TrackMark, Serializable {

    private String pageId;
    private String pageName;
    private String trackUrl;

    /**
     * All fields stay null until set, and the uploader passes them on as they are.
     */
    public TrackMarkImpl() {
    }

    public TrackMarkImpl(String pageId, String pageName, String trackUrl) {
        this.pageId = pageId;
        this.pageName = pageName;
        this.trackUrl = trackUrl;
    }

    @Override
    public String getPageId() {
        return pageId;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getTrackUrl() {
        return trackUrl;
    }

    /**
     * Null fields print as the text null, e.g. TrackMarkImpl{pageId='null', pageName='null',
     * trackUrl='null'}.
     */
    @Override
    public String toString() {
        return "TrackMarkImpl{" +
                "pageId='" + pageId + '\'' +
                ", pageName='" + pageName + '\'' +
                ", trackUrl='" + trackUrl + '\'' +
                '}';
    }

    @Override
    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    @Override
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    @Override
    public void setTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl;
    }
}
