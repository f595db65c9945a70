/*
 * Handles the mine header response by writing the parsed MineHead into the fragment's head field,
 * which makes the header clickable. A non-null header is rendered and cached as JSON under
 * mine_head for showCachedHead. Null data clears the field but leaves the screen as it is.
 * onFinish dismisses loading.
 */
package com.cydatix.chooseway.home.fragment;

import com.cydatix.chooseway.home.model.MineHead;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

class MineHeadCallBack extends HttpCallBack{

    final MineFragment fragment;

    MineHeadCallBack(MineFragment fragment, TypeReference typeReference) {
        super(typeReference);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        fragment.head = (MineHead) response.getData();
        if (fragment.head != null) {
            fragment.renderHead(fragment.head);
            PreferenceHelper.put("mine_head", JSON.toJSONString(fragment.head));
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.dismissLoading();
    }
}
