/*
 * Extends PickerItem so that an item shown in a picker can also report its identity string.
 */
package com.cydatix.chooseway.team.model.campus;

import com.cydatix.component.widget.pickerview.model.PickerItem;

public interface IAllot extends PickerItem {
    String getIdentity();
}
