/*
 * Click handler that opens the server-switch view, using the AboutActivity it was built with as
 * the context for that view.
 */
package com.cydatix.chooseway.user.activity;

import android.view.View;

import com.cydatix.component.http.VariantsUtil;

class ChangeServerClickListener implements View.OnClickListener
{

    final AboutActivity activity;

    ChangeServerClickListener(AboutActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        VariantsUtil.showChangeServerView(activity);
    }
}
