/*
 * Type token describing an UploadPlateResult response body, so that PlateUploadCallBack can cast
 * the response data to that type.
 */
package com.cydatix.chooseway.common.activity;

import com.cydatix.chooseway.common.model.UploadPlateResult;
import com.alibaba.fastjson.TypeReference;

/**
 * 车牌照片上传返回结果数据类型
 *

 */
class UploadPlateResultType extends TypeReference<UploadPlateResult> {

    final PlateNumberUpdateActivity activity;

    UploadPlateResultType(PlateNumberUpdateActivity activity) {
        this.activity = activity;
    }
}
