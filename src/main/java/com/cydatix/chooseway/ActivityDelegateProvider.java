/*
 * Supplies TrackingLayoutFactory with the AppCompatDelegate of the wrapped BaseActivity, so the
 * factory works through that activity's delegate.
 */
package com.cydatix.chooseway;

import android.support.v7.app.AppCompatDelegate;

import com.cydatix.component.base.TrackingLayoutFactory;

class ActivityDelegateProvider extends TrackingLayoutFactory {
    final BaseActivity activity;

    ActivityDelegateProvider(BaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected AppCompatDelegate getDelegate() {
        return activity.getDelegate();
    }
}
