/*
 * Click handler on the select-all row. It flips the box, then has the adapter push that state onto
 * every school row and the shared selection, and finally reports the selection to the listener if
 * one is set.
 */
package com.cydatix.chooseway.team.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.List;

class CheckAllClickListener implements View.OnClickListener {

    final AssignedCityAdapter adapter;

    final CheckBox checkBox;
    final LinearLayout child;
    final List schools;

    CheckAllClickListener(AssignedCityAdapter adapter, CheckBox checkBox, LinearLayout child, List schools) {
        this.adapter = adapter;

        this.checkBox = checkBox;
        this.child = child;
        this.schools = schools;
    }

    @Override
    public void onClick(View v) {
        // The flip must come first, because syncSelection reads the new state of this box.
        checkBox.setChecked(checkBox.isChecked() ? false : true);
        adapter.syncSelection(child, schools);
        if(adapter.selectionListener != null){
            adapter.selectionListener.onSelectionChanged(adapter.selectedIdentities);
        }
    }
}
