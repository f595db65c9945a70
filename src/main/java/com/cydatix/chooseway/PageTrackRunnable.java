/*
 * Fills in the activity's current page id and name, then posts a page-view event. A TrackMark
 * registered under activity.tag supplies both values; without one, the tag becomes the id and the
 * title becomes the name.
 */
package com.cydatix.chooseway;

import com.cydatix.bootstrap.AppComponents;
import com.cydatix.component.track.PredefinedEvents;
import com.cydatix.component.track.TrackMark;

class PageTrackRunnable implements Runnable {
    final BaseActivity activity;

    PageTrackRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TrackMark mark = AppComponents.getInstance().pages.get(activity.tag);
        if (mark != null) {
            activity.current.setPageId(mark.getPageId());
            activity.current.setPageName(mark.getPageName());
        } else {
            activity.current.setPageId(activity.tag);
            // String concatenation converts the CharSequence title to text, giving "null" if the
            // title is null.
            activity.current.setPageName("" + activity.getTitle());
        }
        activity.postTrackEvent(PredefinedEvents.PAGE_VIEW);
    }
}
