package com.cydatix.component.ui;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

/**
 * The name MessageCenterActivity's refresher extends; it works as RefreshListHelper.
 */
public abstract class ListRefreshController extends RefreshListHelper {

    public ListRefreshController(Activity activity, ListView listView, SwipeRefreshLayout refreshLayout) {
        super(activity, listView, refreshLayout);
    }
}
