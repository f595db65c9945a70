/*
 * Click handler for a single bonus row. On a click it passes its item to the adapter's current
 * listener, and does nothing if no listener is set.
 */
package com.cydatix.chooseway.salary.adapter;

import android.view.View;

import com.cydatix.chooseway.salary.model.BonusDetails;

class BonusClickListener implements View.OnClickListener {
    final BonusAdapter adapter;
    final BonusDetails details;

    BonusClickListener(BonusAdapter adapter, BonusDetails details) {
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onBonusClick(details);
        }
    }
}
