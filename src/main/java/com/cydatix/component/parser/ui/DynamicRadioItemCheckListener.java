/*
 * Turns a user's check of an option's checkbox into restrict data naming that item with isCheck
 * true and passes it to the item's onRestrict; unchecks are ignored, and the box is then made
 * unclickable.
 */
package com.cydatix.component.parser.ui;

import android.widget.CompoundButton;

import com.cydatix.component.parser.RestrictData;

class DynamicRadioItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DynamicRadioItem item;

    DynamicRadioItemCheckListener(DynamicRadioItem item) {
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            RestrictData restrictData = new RestrictData();
            restrictData.setBaseId(item.getBaseId());
            restrictData.setIsCheck(true);
            item.onRestrict(restrictData);
            item.holder.checkBox.setClickable(false);
        }
    }
}
