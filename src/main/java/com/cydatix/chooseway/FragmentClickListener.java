/*
 * Turns a View click into a call to the given ActionListener for a fragment.
 */
package com.cydatix.chooseway;

import android.view.View;

import com.cydatix.component.listener.ActionListener;

class FragmentClickListener implements View.OnClickListener {
    final BaseFragment fragment;
    final ActionListener listener;

    FragmentClickListener(BaseFragment fragment, ActionListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A null listener makes the click a no-op.
        if (listener != null) {
            listener.onAction();
        }
    }
}
