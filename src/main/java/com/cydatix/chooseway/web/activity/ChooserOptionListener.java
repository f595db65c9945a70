/*
 * Routes the choice made in the image-source dialog to the activity's gallery or camera flow.
 */
package com.cydatix.chooseway.web.activity;

import com.cydatix.component.widget.dialog.OnItemSelectListener;

class ChooserOptionListener implements OnItemSelectListener {

    final WebViewActivity activity;

    ChooserOptionListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, Object object) {
        handleSelection(position, (String) object);
    }

    public void handleSelection(int position, String object) {
        // Positions follow the dialog's item order: 0 is the first item (gallery), 1 the second
        // (camera); any other position does nothing.
        switch (position) {
            case 0:
                activity.pickImage();
                break;
            case 1:
                activity.takePhoto();
                break;
        }
    }
}
