/*
 * Receives a one-shot location result: a fix with its address, or a failure code such as -11 or
 * -12.
 */
package com.cydatix.component.location;

import com.cydatix.component.location.model.LocationWithAddress;

/**
 * <b>LocationListener 是定位功能的回调通信</b>
 *
 */
public interface LocationListener {
    void onReceiveSuccess(LocationWithAddress locationWithAddress);

    void onReceiveFail(int code);
}
