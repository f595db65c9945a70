/*
 * When the picker reports a change, takes the province at index options1 in optionsProvinces and
 * passes its identity and that index to loadCities. The PickerItem argument is ignored.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.campus.IAllot;
import com.cydatix.component.widget.pickerview.listener.OnOptionChangedListener;
import com.cydatix.component.widget.pickerview.model.PickerItem;

class ProvinceSelectListener implements OnOptionChangedListener {
    final AllotCampusActivity activity;

    ProvinceSelectListener(AllotCampusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionChanged(int options1, PickerItem options2) {
        this.activity.loadCities(((IAllot) this.activity.optionsProvinces.get(options1)).getIdentity(), options1);
    }
}
