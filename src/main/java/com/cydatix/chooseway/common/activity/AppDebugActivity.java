/*
 * Debug screen that shows the server environment, app version, push channel and device token, and
 * routes buttons to log viewers, a server switcher, an update prompt and a code-entry dialog. Most
 * buttons share this activity as their listener and branch on the view id in onClick. Some views
 * get separate listener objects instead; two of these call back into changeServer and
 * showDevCodeDialog.
 */
package com.cydatix.chooseway.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.helper.DeviceInfo;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.http.VariantsUtil;
import com.cydatix.component.location.activity.LocationDebugActivity;
import com.cydatix.component.logger.WebLoggerActivity;
import com.cydatix.component.widget.dialog.DialogButton;
import com.cydatix.component.widget.dialog.DialogFactory;
import com.cydatix.component.widget.dialog.EditTextDialog;

public class AppDebugActivity extends BaseActivity implements View.OnClickListener {

    private Button checkBuildVersion;
    private Button httpLog, errorLog, locationLog, webDebug;
    private TextView versionInfo, deviceToken;
    private Button runtimeLog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_environment);
        setTitle("APP调试");
        initViews();
        showEnvironmentInfo();
    }

    private void initViews() {
        checkBuildVersion = (Button) findViewById(R.id.check_build_version);
        httpLog = (Button) findViewById(R.id.http_log);
        runtimeLog = (Button) findViewById(R.id.runtime_log);
        errorLog = (Button) findViewById(R.id.error_log);
        locationLog = (Button) findViewById(R.id.location_log);
        webDebug = (Button) findViewById(R.id.update_code);

        // runtimeLog and errorLog get this listener, but onClick has no case for their ids, so
        // their clicks fall to the default branch.
        setClickListeners(checkBuildVersion, httpLog, runtimeLog, errorLog, locationLog);

        versionInfo = (TextView) findViewById(R.id.version_info);
        deviceToken = (TextView) findViewById(R.id.device_token);

        View view = findViewById(R.id.service_action);
        // Null-checked because the layout may not contain this view.
        if (view != null)
            view.setOnClickListener(new ServerChangeClickListener(this));

        View location_log_hook = findViewById(R.id.location_log);
        // A view holds only one click listener, so this replaces the one set by setClickListeners.
        // The location log button therefore opens the code dialog, and the location_log case in
        // onClick is not reached through it.
        if (location_log_hook != null)
            location_log_hook.setOnClickListener(new DebugDialogClickListener(this));

        webDebug.setOnClickListener(new DebugDialogClickListener2(this));
    }

    final void showDevCodeDialog() {
        // The typed code goes to DebugItemClickListener, which is set as the dialog's callback.
        new EditTextDialog(this, R.style.CommonDialog).setHint("开发入口代表的数字").setCallback(new DebugItemClickListener(this)).show();
    }

    private void setClickListeners(View... views) {
        for (View v : views) {
            v.setOnClickListener(this);
        }
    }

    private void showEnvironmentInfo() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("当前环境: ").append(VariantsUtil.getServerTag()).append('\n');
        buffer.append("APP版本: ").append(DeviceInfo.getAppVersionName()).append('\n');
        String xiaomi = "小米推送";
        String notXiaomi = "友盟推送";
        // The first push label is used when the manufacturer string equals the literal compared
        // here or the ROM check passes; otherwise the second label is used.
        boolean isNotXiaomi = !"Xiaomi".equals(DeviceInfo.getDeviceManufacturer()) && !DeviceInfo.isMiuiRom();
        buffer.append("推送方式：").append(isNotXiaomi ? notXiaomi : xiaomi).append('\n');
        buffer.append("设备识别码:  ");
        versionInfo.setText(buffer);
        // The token comes from the pushchannelId preference and sits after the label that ends the
        // version text.
        deviceToken.setText(PreferenceHelper.get("pushchannelId"));
    }

    public void changeServer() {

        VariantsUtil.showChangeServerView(this);
    }

    @Override
    protected boolean needShake() {
        // Overrides the base class hook with false for this screen.
        return false;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.service_action:
                changeServer();
                break;
            case R.id.check_build_version:
                showUpdateDialog();
                break;
            case R.id.http_log:
                startActivity(new Intent(this, WebLoggerActivity.class));
                break;
            case R.id.location_log:
                startActivity(new Intent(this, LocationDebugActivity.class));
                break;
            default:
                break;
        }
    }

    private void showUpdateDialog() {
        DialogButton ok = new DialogButton(R.string.confirm, new AppUpdateClickListener(this));
        DialogButton cancel = new DialogButton(R.string.cancel, null);
        // The array puts cancel before confirm, and cancel carries a null listener.
        DialogFactory.showDialog(this, VariantsUtil.getServerTag(), "确定下载更新当前环境APP版本?", Gravity.CENTER, new DialogButton[]{cancel, ok});
    }

}
