/*
 * Performs a single fix with the Baidu location client and turns it into a LocationWithAddress for
 * a LocationListener. On success it fills in the formatted address, region fields and coordinates.
 * Without address text it reports failure code -12 instead.
 */
package com.cydatix.component.location.source;

import android.text.TextUtils;

import com.cydatix.chooseway.App;
import com.cydatix.component.location.LocationListener;
import com.cydatix.component.location.model.Address;
import com.cydatix.component.location.model.LocationWithAddress;
import com.cydatix.component.log.LogChannels;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;

/**
 * Starts a location client as soon as it is built and forwards its first result to the listener,
 * then stops the client.
 */
public class BaiduLocationListener implements BDLocationListener {
    private LocationClient client;
    private LocationClientOption option;

    private LocationListener listener;

    public BaiduLocationListener(LocationListener locationListener) {
        this.listener = locationListener;
        // initClient runs inside the constructor, so the listener field must be assigned first;
        // results can arrive only after start.
        initClient();
    }

    protected void initClient() {
        client = new LocationClient(App.getAppContext());
        client.registerLocationListener(this);

        option = new LocationClientOption();
        option.setLocationMode(LocationMode.Hight_Accuracy);//设置定位模式
        option.setCoorType("gcj02");//返回的定位结果坐标系为gcj02
        option.setScanSpan(1000);//设置发起定位请求的间隔时间为1000ms
        option.setIsNeedAddress(true);//返回的定位结果包含地址信息
        option.setOpenGps(true);//打开GPS
        option.setLocationNotify(false);//是否在GPS有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(false);//不需要位置描述
        option.setIsNeedLocationPoiList(false);//不需要周边POI信息
        option.setIgnoreKillProcess(false);//是否忽略杀死进程
        option.SetIgnoreCacheException(false);//是否忽略缓存异常
        option.setEnableSimulateGps(false);//是否支持模拟位置

        client.setLocOption(option);

        // start begins requests every 1000 ms; only the first result is used, because
        // onReceiveLocation stops the client.
        client.start();
    }


    /**
     * 收到定位结果
     *
     * @param location
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        // Done before any checks, so even a null or failed result ends the request; no retry is
        // made.
        client.unRegisterLocationListener(this);
        client.stop();
        // Success needs a non-null location with non-empty address text; a fix with coordinates
        // but no address text counts as failure.
        if (location != null && location.getAddress() != null && !TextUtils.isEmpty(location.getAddress().address)) {
            LocationWithAddress locationWithAddress = new LocationWithAddress();
            Address address = new Address();
            address.setFormattedAddress(location.getAddress().address);
            address.setCity(location.getCity());
            address.setCountry(location.getCountry());
            address.setCountryCode(location.getCountryCode());
            address.setDistrict(location.getDistrict());
            address.setProvince(location.getProvince());
            address.setStreet(location.getStreet());
            address.setStreetNumber(location.getStreetNumber());

            locationWithAddress.setAddress(address);
            locationWithAddress.setLatitude(location.getLatitude());
            locationWithAddress.setLongitude(location.getLongitude());

            LogChannels.locationChannel.log("收到地址信息:%s", locationWithAddress.toString());

            listener.onReceiveSuccess(locationWithAddress);
        } else {
            // A null location is logged as type 0; otherwise the client's location type is logged
            // for diagnosis.
            int type = location == null ? 0 : location.getLocType();
            LogChannels.locationChannel.log("没有收到地址信息%s", type);
            // -12 covers both null results and missing addresses, so the caller cannot tell them
            // apart.
            listener.onReceiveFail(-12);
        }
    }


}
