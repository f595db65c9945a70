/*
 * Handles the dialog's close button by running the push action through the throttled URL
 * dispatcher and then dismissing the dialog.
 */
package com.cydatix.component.push;

import android.view.View;

import com.cydatix.component.action.UrlDispatcher;

class PushDialogClickListener implements View.OnClickListener
{
    final PushDialog dialog;
    
    PushDialogClickListener(final PushDialog dialog)
    {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View v)
    {
        // Dispatch runs before dismiss, while the fragment is still attached and getActivity gives
        // its host as the context.
        UrlDispatcher.create(dialog.getActivity()).dispatchThrottled(dialog.getAction());
        dialog.dismiss();
    }
}
