/*
 * Click handler for one selectable school row. It flips that row's box and adds or removes the
 * school's identity in the adapter's shared selection to match. It then recomputes the city's
 * select-all box and reports the whole selection to the listener if one is set.
 */
package com.cydatix.chooseway.team.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

class SchoolCheckClickListener implements View.OnClickListener{

    final AssignedCityAdapter adapter;
    final CheckBox checkBox;
    final String identity;
    final LinearLayout child;

    SchoolCheckClickListener(AssignedCityAdapter adapter, CheckBox checkBox, String identity, LinearLayout child ){
        this.adapter = adapter;
        this.checkBox = checkBox;
        this.identity= identity;
        this.child = child;
    }

    @Override
    public void onClick(View v) {
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
            adapter.selectedIdentities.remove(identity);

        } else {
            checkBox.setChecked(true);
            adapter.select(identity);

        }
        adapter.updateSelectAllState(child);
        if(adapter.selectionListener != null){
            adapter.selectionListener.onSelectionChanged(adapter.selectedIdentities);
        }
    }
}
