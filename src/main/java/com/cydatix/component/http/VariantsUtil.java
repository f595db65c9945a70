/*
 * Maps the stored environment key to display labels and to an app-update URL, and offers a dialog
 * that rewrites that key. getServerTag and getUpdateUrl only read the preference.
 * showChangeServerView writes it, then clears local data, the ad entries and the session and
 * reinitialises push. VariantsConfigs reads the same key, so its instances see a switch only after
 * setType.
 */
package com.cydatix.component.http;

import android.support.v4.app.FragmentActivity;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.login.model.api.AccountApi;
import com.cydatix.component.helper.AppResources;
import com.cydatix.component.helper.LocalDataCleaner;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.sys.push.PushInitializer;
import com.cydatix.component.widget.dialog.DialogFactory;
import com.cydatix.component.widget.dialog.OnItemSelectListener;

import java.util.ArrayList;
import java.util.List;

public class VariantsUtil {

    /**
     * Labels in dialog order; showChangeServerView matches on this text, so a label changed here
     * must also change in that switch.
     */
    private static List<String> initDialogData() {
        List<String> data = new ArrayList<>();
        data.add("移动组环境");
        data.add("开发环境");
        data.add("测试环境");
        data.add("线上环境");
        return data;
    }

    public static String getServerTag() {
        // An unrecognised key keeps this fallback, the same label shown for "develop".
        String typeValue = "开发环境";
        String type = PreferenceHelper.getString("service_type", "release");
        switch (type) {
            case "mine":
                typeValue = "移动组环境";
                break;
            case "develop":
                typeValue = "开发环境";
                break;
            case "ceshi":
                typeValue = "测试环境";
                break;
            case "release":
                typeValue = "线上环境";
                break;
        }
        LogChannels.baseChannel.debug("typeValue= " + typeValue);
        return typeValue;
    }

    /**
     * "mine" and "develop" share the dev update URL; a missing key reads as "release", as in
     * getServerTag.
     */
    public static String getUpdateUrl() {
        // -1 marks an unknown key: it matches no case below, leaves url null and falls back to the
        // dev URL. Example: "ceshi" gives 2 and the uat URL, and "mine" gives 1 and the dev URL.
        int value = -1;
        String type = PreferenceHelper.getString("service_type", "release");
        LogChannels.baseChannel.debug("type= %s", type);
        switch (type) {
            case "mine":
                value = 1;
                break;
            case "develop":
                value = 0;
                break;
            case "ceshi":
                value = 2;
                break;
            case "release":
                value = 3;
                break;
        }

        String url = null;
        switch (value) {
            case 0:
                url = AppResources.getAppString(R.string.app_update_url_dev);
                break;
            case 1:
                url = AppResources.getAppString(R.string.app_update_url_dev);
                break;
            case 2:
                url = AppResources.getAppString(R.string.app_update_url_uat);
                break;
            case 3:
                url = AppResources.getAppString(R.string.app_update_url);
                break;
        }
        if (url == null) return AppResources.getAppString(R.string.app_update_url_dev);
        return url;
    }

    public static void showChangeServerView(final FragmentActivity activity) {
        // The position argument is ignored; the choice is taken from the label text.
        DialogFactory.showSelectDialog(activity, "请选择切换的环境", initDialogData(), new OnItemSelectListener<String>() {
            @Override
            public void onSelect(int position, String item) {
                switch (item) {
                    case "开发环境":
                        PreferenceHelper.putString("service_type", "develop");
                        break;
                    case "移动组环境":
                        PreferenceHelper.putString("service_type", "mine");
                        break;
                    case "测试环境":
                        PreferenceHelper.putString("service_type", "ceshi");
                        break;
                    case "线上环境":
                        PreferenceHelper.putString("service_type", "release");
                        break;
                }
                //切换环境清除数据
                LocalDataCleaner.clear();
                // Nulls both ad entries so none stored under the old environment remains.
                PreferenceHelper.putObject("ad_key", null);
                PreferenceHelper.putObject("advertisement_bean", null);
                // These steps run even when the picked environment is the one already stored.
                AccountApi.logout();

                // Push setup runs last, after the new key is stored, and is given the application
                // rather than the activity.
                new PushInitializer().init(activity.getApplication());
            }
        }).show();
    }
}
