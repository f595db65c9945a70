package com.cydatix.component.widget.pickerview.model;

/**
 * An option of OptionsPicker; the wheel shows getPickerViewText.
 */
public interface PickerItem {
    String getPickerViewText();
}
