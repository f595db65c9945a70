/*
 * Dialog fragment base that inflates a subclass layout onto a transparent window and then lets the
 * subclass wire its views. Showing through show(FragmentManager) and closing through dismiss()
 * each record a tracking event by passing a FragmentTrackProvider to EventIds.track.
 */
package com.cydatix.component.base;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydatix.chooseway.R;
import com.cydatix.bootstrap.AppComponents;
import com.cydatix.component.helper.EventIds;
import com.cydatix.component.track.PredefinedEvents;
import com.cydatix.component.track.TrackEventInfo;
import com.cydatix.component.track.TrackMark;

import java.util.Map;

public abstract class BaseDialogFragment extends DialogFragment {

    private View rootView;

    /**
     * Holds the same pages map as the AppComponents singleton, not a copy of it.
     */
    private Map<String, TrackMark> trackMarks = AppComponents.getInstance().pages;

    private String simpleName = this.getClass().getSimpleName();

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        rootView = inflater.inflate(getLayoutId(), container, false);
        // initViews runs after rootView is set, so findViewById below already works inside it.
        initViews();
        return rootView;
    }

    /**
     * Valid only after onCreateView has set rootView; the cast is unchecked, so a wrong target
     * type fails at the caller's assignment.
     */
    public <T extends View> T findViewById(int id) {
        return (T)rootView.findViewById(id);
    }

    public abstract void initViews();

    public abstract int getLayoutId();

    public void show(FragmentManager transaction) {
        // The class simple name becomes the fragment tag, and DIALOG_SHOW is recorded after show
        // is requested.
        show(transaction, getClass().getSimpleName());
        trackEvent(PredefinedEvents.DIALOG_SHOW);
    }

    @Override public void dismiss() {
        super.dismiss();
        trackEvent(PredefinedEvents.DIALOG_END);
    }

    private void trackEvent(TrackEventInfo trackEventInfo) {
        EventIds.track(new FragmentTrackProvider(this, trackEventInfo));
    }
}
