/*
 * While the keep_live extra is true, shows a 1x1 pixel window at the top-left corner. Started with
 * the extra false or missing, it closes itself and any page already shown. A static reference to
 * the shown instance links start and stop requests, and onDestroy clears it.
 */
package com.cydatix.component.location.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 锁屏时显示的1像素保活Activity，keep_live为false时关闭
 */
public class KeepLiveActivity extends Activity {

    /**
     * The shown keep-alive page, so a later stop request can close it.
     */
    private static KeepLiveActivity current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra counts as false, so a start without it acts as a stop request.
        if (!getIntent().getBooleanExtra("keep_live", false)) {
            if (current != null) {
                current.finish();
            }
            finish();
            return;
        }
        Window window = getWindow();
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);
        // Set only after the window setup, so a later stop request finds this page.
        current = this;
    }

    @Override
    protected void onDestroy() {
        // Checked so that an older instance being destroyed does not clear a newer instance's
        // reference.
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }
}
