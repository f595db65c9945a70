/*
 * Forwards a click on the action view to uploadPlate of the fragment it was built with.
 */
package com.cydatix.chooseway.common.fragment;

import android.view.View;

class UploadClickListener implements View.OnClickListener{

    final UploadPlateResultFragment fragment;

    UploadClickListener(UploadPlateResultFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.uploadPlate();
    }
}
