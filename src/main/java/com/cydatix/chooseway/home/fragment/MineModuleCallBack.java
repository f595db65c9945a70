/*
 * Handles the mine module response. Non-null DynamicRestrict data is cached as JSON under
 * mine_module before its user-page markup is rendered. Null data renders the previously cached
 * copy instead. There is no onFinish override, and the request using this callback never calls
 * showLoading.
 */
package com.cydatix.chooseway.home.fragment;

import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.parser.ui.DynamicRestrict;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

class MineModuleCallBack extends HttpCallBack{

    final MineFragment fragment;

    MineModuleCallBack(MineFragment fragment, TypeReference typeReference) {
        super(typeReference);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        DynamicRestrict restrict = (DynamicRestrict) response.getData();
        if (restrict != null) {
            PreferenceHelper.put("mine_module", JSON.toJSONString(restrict));
            fragment.renderModules(restrict.getUserPage());
            return;
        }
        fragment.renderCachedModules();
    }
}
