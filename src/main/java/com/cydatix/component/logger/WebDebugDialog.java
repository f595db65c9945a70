/*
 * Non-cancelable dialog built from dialog_web_debug. It sets its title, keeps the debugView text
 * view, and gives the open_camera, iv_close and open_project views click listeners that each
 * receive this dialog.
 */
package com.cydatix.component.logger;

import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.component.base.BaseDialogFragment;

public class WebDebugDialog extends BaseDialogFragment {

    TextView debugView;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_web_debug;
    }

    @Override
    public void initViews() {
        // Back presses and taps outside the dialog no longer dismiss it.
        setCancelable(false);
        debugView = (TextView) findViewById(R.id.debugView);
        TextView titleView = (TextView) findViewById(R.id.title);
        titleView.setText("地址&协议调试");

        findViewById(R.id.open_camera).setOnClickListener(new ScanClickListener(this));
        findViewById(R.id.iv_close).setOnClickListener(new DismissClickListener(this));
        findViewById(R.id.open_project).setOnClickListener(new OpenTargetClickListener(this));

    }

}
