/*
 * Wraps a view's click listener. A click on a Trackable view with tracking on is reported through
 * EventIds.trackEvent before the wrapped listener runs.
 */
package com.cydatix.component.track;

import android.view.View;

import com.cydatix.component.helper.EventIds;

public class TrackClickListener implements View.OnClickListener {

    private View.OnClickListener delegate;
    public TrackClickListener(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {

        if(v instanceof Trackable){
            if(((Trackable) v).isTrackOpen())
                EventIds.trackEvent((Trackable) v);
        }
        // A null delegate is allowed; the click is then only tracked.
        if (delegate != null) {
            delegate.onClick(v);
        }
    }
}
