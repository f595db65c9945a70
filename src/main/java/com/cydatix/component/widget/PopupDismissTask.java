/*
 * Runnable that closes the PopupWindow held by its PopupDismissListener and does nothing when that
 * popup is null.
 */
package com.cydatix.component.widget;

class PopupDismissTask implements Runnable {

    final PopupDismissListener owner;

    PopupDismissTask(PopupDismissListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        if (owner.popup != null) {
            owner.popup.dismiss();
        }
    }
}
