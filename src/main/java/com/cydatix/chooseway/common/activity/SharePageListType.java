/*
 * Type token that lets the HTTP callback cast response data to a PageList of SharePage; it also
 * keeps a reference to its activity.
 */
package com.cydatix.chooseway.common.activity;

import com.cydatix.chooseway.common.model.SharePage;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

/**
 * 分享页面列表JSON结果数据类型
 */
class SharePageListType extends TypeReference<PageList<SharePage>> {

    final SharePageActivity activity;

    SharePageListType(SharePageActivity activity) {
        this.activity = activity;
    }
}
