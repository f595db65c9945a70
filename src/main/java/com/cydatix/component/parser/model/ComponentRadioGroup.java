/*
 * Serializable component model that adds a selected option index to BaseComponent; the index is
 * stored as given, with no range check.
 */
package com.cydatix.component.parser.model;

import java.io.Serializable;

public class ComponentRadioGroup extends BaseComponent implements Serializable {
    private int selectedIndex;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
