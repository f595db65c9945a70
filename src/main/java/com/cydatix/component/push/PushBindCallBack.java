/*
 * Handles the server's reply to the device-token upload by applying the returned tag changes
 * through one of two push services, chosen by the device.
 */
package com.cydatix.component.push;

import com.cydatix.component.helper.DeviceInfo;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.push.model.PushBind;
import com.alibaba.fastjson.TypeReference;

final class PushBindCallBack extends HttpCallBack
{
    PushBindCallBack(final TypeReference reference)
    {
        super(reference);
    }

    @Override
    public void onResponse(final HttpResponse response)
    {
        super.onResponse(response);
        // The cast assumes this callback was built with a PushBind type reference, as
        // PushTagSync.uploadChannelId does. A null payload skips all tag work.
        final PushBind bind = (PushBind) response.getData();
        if (bind != null)
        {
            // A "Xiaomi" manufacturer string or a MIUI ROM routes to MiPush; every other device
            // uses the Umeng tag manager.
            if ("Xiaomi".equals(DeviceInfo.getDeviceManufacturer()) || DeviceInfo.isMiuiRom())
            {
                PushTagSync.applyMiPushTags(bind);
            }
            else
            {
                PushTagSync.applyUmengTags(bind);
            }
        }
    }
}
