/*
 * Back button click handler that calls onBackPressed on the HeadBar's context when that context is
 * a BaseActivity, and otherwise ignores the click.
 */
package com.cydatix.component.widget;

import android.view.View;

import com.cydatix.chooseway.BaseActivity;

class HeadBarBackClickListener implements View.OnClickListener {
    final HeadBar bar;

    HeadBarBackClickListener(HeadBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View view) {
        if (this.bar.getContext() instanceof BaseActivity) {
            ((BaseActivity)this.bar.getContext()).onBackPressed();
        }

    }
}
