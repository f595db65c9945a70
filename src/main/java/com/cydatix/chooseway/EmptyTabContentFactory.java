package com.cydatix.chooseway;

import android.view.View;
import android.widget.TabHost;

/**
 * Gives a tab an empty content view, for tab bars whose pages live elsewhere (a ViewPager).
 */
public class EmptyTabContentFactory implements TabHost.TabContentFactory {
    final BaseActivity activity;

    public EmptyTabContentFactory(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public View createTabContent(String tag) {
        View view = new View(activity);
        view.setMinimumWidth(0);
        view.setMinimumHeight(0);
        return view;
    }
}
