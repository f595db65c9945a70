/*
 * Carries out the item chosen in the image long-press menu for the URL captured at press time,
 * reaching the activity through the owning long-click listener.
 */
package com.cydatix.chooseway.web.activity;

import com.cydatix.component.widget.dialog.ImagePreviewDialog;
import com.cydatix.component.widget.dialog.OnItemSelectListener;

class ImageOptionListener implements OnItemSelectListener {

    final ImageLongClickListener owner;

    final String url;

    ImageOptionListener(ImageLongClickListener owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onSelect(int position, Object object) {
        handleSelection(position, (String) object);
    }

    public void handleSelection(int position, String object) {
        // 0 opens a preview of the image and 1 downloads it, matching the menu order; other
        // positions are ignored.
        switch (position) {
            case 0:
                new ImagePreviewDialog(owner.activity, url, false).show();
                break;
            case 1:
                owner.activity.downloadFile(url);
                break;
        }
    }
}
