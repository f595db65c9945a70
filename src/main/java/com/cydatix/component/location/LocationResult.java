package com.cydatix.component.location;

/**
 * 定位结果回调接口
 *
 */
public interface LocationResult {

}
