/*
 * Runnable that reports the LoopView's selected index to its onItemSelectedListener.
 */
package com.cydatix.component.widget;

public final class SelectedItemNotifier implements Runnable {

    final LoopView view;

    SelectedItemNotifier(LoopView view, LoopView thisView) {
        this.view = view;
        loop = thisView;
    }

        @Override public final void run() {
        // The listener must be set before this runs, because a null listener throws here.
        loop.onItemSelectedListener.onItemSelected(LoopView.getSelectedItem(loop));
    }

    final LoopView loop;
}
