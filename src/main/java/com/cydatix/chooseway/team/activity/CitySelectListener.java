/*
 * Turns a picked province and city into one comma-joined string and hands it to openAddSchool.
 */
package com.cydatix.chooseway.team.activity;

import android.view.View;

import com.cydatix.chooseway.team.model.campus.IAllot;
import com.cydatix.component.widget.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

class CitySelectListener implements OnOptionsSelectListener {
    final AllotCampusActivity activity;

    CitySelectListener(AllotCampusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // options1 indexes both optionsProvinces and the parallel optionsCities list of city
        // lists, and option2 indexes within that list. A null row or a null city opens nothing.
        if (this.activity.optionsCities.get(options1) != null && ((List) this.activity.optionsCities.get(options1)).get(option2) != null) {
            // Example: province text A, city text B and city identity 7 give "A,B,7".
            String value = (((IAllot) this.activity.optionsProvinces.get(options1)).getPickerViewText()) + "," + (((IAllot) ((List) this.activity.optionsCities.get(options1)).get(option2)).getPickerViewText()) + "," + (((IAllot) ((List) this.activity.optionsCities.get(options1)).get(option2)).getIdentity());
            this.activity.openAddSchool(value);
        }
    }
}
