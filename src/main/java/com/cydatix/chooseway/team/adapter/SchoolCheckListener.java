/*
 * Click handler for a selectable school row. Each click flips the checkbox and the model's
 * selected flag together, moves the adapter's selectedCount by one and reports the new count to
 * the adapter's listener, if one is set.
 */
package com.cydatix.chooseway.team.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.cydatix.chooseway.team.model.newschools.SchoolModel;

class SchoolCheckListener implements View.OnClickListener {
    final SchoolAdapter adapter;
    final CheckBox box;
    final SchoolModel model;

    SchoolCheckListener(SchoolAdapter schoolAdapter, CheckBox cb, SchoolModel school) {
        adapter = schoolAdapter;
        box = cb;
        model = school;
    }

    @Override
    public void onClick(View view) {
        // The checkbox's current state, not the model, decides which way the toggle goes.
        if (box.isChecked()) {
            box.setChecked(false);
            model.setSelected(false);
            adapter.selectedCount--;
        } else {
            box.setChecked(true);
            model.setSelected(true);
            adapter.selectedCount++;
        }
        if (adapter.listener != null) {
            adapter.listener.onSelectedCountChanged(adapter.selectedCount);
        }
    }
}
