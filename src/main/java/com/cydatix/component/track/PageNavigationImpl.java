/*
 * Fixed pair of current and previous page marks set at construction. The uploader calls methods on
 * both without checks, so neither may be null.
 */
package com.cydatix.component.track;

public class PageNavigationImpl implements PageNavigation {


    private TrackMark pageCurrent;
    private TrackMark pagePrev;

    public PageNavigationImpl(TrackMark pageCurrent, TrackMark pagePrev) {
        this.pageCurrent = pageCurrent;
        this.pagePrev = pagePrev;
    }

    @Override
    public TrackMark getPageCurrent() {
        return pageCurrent;
    }

    @Override
    public TrackMark getPagePrev() {
        return pagePrev;
    }
}
