/*
 * Holds one subproject label's views, its selected flag and the Subproject it shows, for
 * ItemClickListener to toggle.
 */
package com.cydatix.chooseway.salary.picker;

import android.view.View;
import android.widget.TextView;

import com.cydatix.chooseway.home.model.Subproject;

class ItemHolder {

    ItemHolder(ProjectAdapter owner) {
        this.owner = owner;
        selected = false;
    }

    final ProjectAdapter owner;
    TextView label;
    View itemView;
    boolean selected;
    Subproject subproject;
}
