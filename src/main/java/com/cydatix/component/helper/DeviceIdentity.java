/*
 * Gathers app and device identifiers from PackageManager, Build, WifiManager, TelephonyManager and
 * the locale. The MAC, IMEI and UUID values are cached in preferences under "macaddress", "imei"
 * and "uuid" after a successful read. Later calls then return the stored value without asking the
 * system again. getDeviceId and getImei fall back through these sources in turn, and getUuid
 * generates and stores a random UUID when none exists. Most lookups return a default such as
 * "1.0.0", "", -1 or "未知" when the package or service cannot be read.
 */
package com.cydatix.component.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.cydatix.chooseway.App;

import java.util.List;
import java.util.UUID;

public class DeviceIdentity {

    /**
     * Keeps "1.0.0" when there is no app context or the package lookup throws.
     */
    public static String getAppVersion() {
        String version = "1.0.0";
        Context context = App.getAppContext();
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = null;
            try {
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (packageInfo != null) {
                version = packageInfo.versionName;
            }
        }

        return version;
    }

    /**
     * 获取设备号
     */
    public static String getDeviceId() {
        // Order is MAC, then IMEI, then UUID. Each getter runs twice, once to test and once to
        // return, and after a successful read the second call reads the cached preference.
        if (!TextUtils.isEmpty(getMacAddress())) {
            return getMacAddress();
        }
        if (!TextUtils.isEmpty(getImei())) {
            return getImei();
        }
        if (!TextUtils.isEmpty(getUuid())) {
            return getUuid();
        }
        return "";
    }

    private static boolean isValidImei(String imei) {
        if (!TextUtils.isEmpty(imei)) {
            // Every character must be an ASCII digit; one letter, as in "35a1", rejects the whole
            // value.
            for (int i = 0; i < imei.length(); i++) {
                char w = imei.charAt(i);
                if (w < '0' || w > '9') {
                    return false;
                }
            }
            // These two all-digit values are rejected too, so they are never cached.
            if (imei.equals("000000000000000") || imei.equals("0")) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 获取设备型号
     */
    public static String getDeviceModel() {
        String model = Build.BRAND + " " + Build.MODEL;
        // A 60-character brand and model is cut to its first 49 characters (the end index is
        // exclusive), then sanitized. The emptiness test always passes, since the string contains
        // at least a space.
        if (!TextUtils.isEmpty(model) && model.length() > 50) {
            model = model.substring(0, 49);
        }
        return StringUtils.sanitize(model);
    }

    public static String getOsVersion() {
        return "Android " + Build.VERSION.SDK_INT + " " + Build.VERSION.RELEASE;
    }

    public static String getMacAddress() {
        String macAddress = "";
        Context context = App.getAppContext();
        if (context != null) {
            String HISTORY_MAC_KEY = "macaddress";
            // A stored MAC wins over the live Wi-Fi value, so the identifier stays the same once
            // read.
            String oldMac = PreferenceHelper.getString(HISTORY_MAC_KEY);
            if (!TextUtils.isEmpty(oldMac)) {
                macAddress = oldMac;
            } else {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                if (wifiManager == null) {
                    return macAddress;
                }
                WifiInfo info = wifiManager.getConnectionInfo();
                if (info != null) {
                    // Only the first MAC that extractMacs finds is used and cached. When none is
                    // found, nothing is stored and "" is returned, so the next call asks
                    // WifiManager again.
                    List<String> macs = StringUtils.extractMacs(info.getMacAddress());
                    if (macs.isEmpty()) {
                        return macAddress;
                    }
                    macAddress = macs.get(0);
                    PreferenceHelper.putString(HISTORY_MAC_KEY, macAddress);
                }
            }
        }

        return macAddress;
    }

    public static String getImei() {
        String imei = "";
        Context context = App.getAppContext();
        String IMEI_KEY = "imei";
        // The cache is read before the context check, so a stored IMEI is returned even without an
        // app context.
        String oldIMEI = PreferenceHelper.getString(IMEI_KEY);
        if (!TextUtils.isEmpty(oldIMEI)) {
            imei = oldIMEI;
        } else {

            if (context != null) {
                try {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (tm != null) {
                        // Only a value that passes isValidImei is cached and returned. Any
                        // exception from the telephony lookup is swallowed, and control falls
                        // through to the fallbacks below.
                        if (isValidImei(tm.getDeviceId())) {
                            imei = tm.getDeviceId();
                            PreferenceHelper.putString(IMEI_KEY, imei);
                            return imei;
                        }
                    }
                } catch (Exception e) {
                }
            }
            // 如果IMEI无效，则获取设备的MAC地址
            if (!TextUtils.isEmpty(getMacAddress())) {
                // The MAC or UUID fallback is returned but not stored under "imei", so later calls
                // retry the telephony lookup.
                imei = getMacAddress();
            } else {
                // 如果设备的MAC地址无效，则获取保存在首选项中的uuid
                if (!TextUtils.isEmpty(getUuid())) {
                    imei = getUuid();
                }
            }
        }
        return imei;
    }

    public static String getUuid() {
        String uuid = PreferenceHelper.getString("uuid");
        // The first call stores a new random UUID; later calls return that same string.
        // DeviceInfo.getOrCreateUuid reads and writes the same "uuid" key, so both share one
        // value.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            if (!TextUtils.isEmpty(uuid)) {
                PreferenceHelper.putString("uuid", uuid);
            } else {
                uuid = "";
            }
        }
        return uuid;
    }

    /**
     * 获取第一次安装时间
     *
     * @return 第一次安装时间
     */
    public static long getFirstInstallTime() {
        // -1 is returned when the package lookup throws.
        long firstTime = -1;
        try {
            firstTime = App.getAppContext().getPackageManager().getPackageInfo(App.getAppContext().getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return firstTime;
    }

    /**
     * 获取上次更新时间
     *
     * @return 上次更新时间
     */
    public static long getLastUpdateTime() {
        long lastUpdateTime = -1;
        try {
            lastUpdateTime = App.getAppContext().getPackageManager().getPackageInfo(App.getAppContext().getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return lastUpdateTime;
    }

    public static String getCarrierName() {
        String carrierName = "未知";
        TelephonyManager telephonyManager;
        try{
           // If the app context is null, the resulting exception is caught here and "未知" is
           // returned.
           telephonyManager = ((TelephonyManager)
                    App.getAppContext().getSystemService(Context.TELEPHONY_SERVICE));
        }catch (Exception e){
            e.printStackTrace();
            return carrierName;
        }
        String mNetwork = telephonyManager.getSimOperator();
        if (mNetwork != null) {
            // Matches the SIM operator's MCC+MNC string against the listed codes. Any other
            // string, including an empty one, keeps "未知".
            switch (mNetwork) {
                case "46000":
                case "46002":
                case "46007":
                    carrierName = "中国移动";
                    break;
                case "46001":
                    carrierName = "中国联通";
                    break;
                case "46003":
                    carrierName = "中国电信";
                    break;
                default:
                    carrierName = "未知";
                    break;
            }
        }
        return carrierName;
    }

    public static String getCountryCode() {
        // Country part of the configuration locale, for example "CN", or empty when the locale
        // names no country.
        return App.getAppContext().getResources().getConfiguration().locale.getCountry();
    }
}
