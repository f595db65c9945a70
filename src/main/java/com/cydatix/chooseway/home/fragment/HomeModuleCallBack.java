/*
 * Handles the home module response. Non-null DynamicRestrict data has its user-page markup
 * rendered, and the whole object is cached as JSON under home_module for the next showCachedData.
 * Null data leaves both the screen and the cache unchanged. onFinish dismisses loading after the
 * base handler.
 */
package com.cydatix.chooseway.home.fragment;

import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.parser.ui.DynamicRestrict;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

class HomeModuleCallBack extends HttpCallBack{

    final HomeFragment fragment;

    HomeModuleCallBack(HomeFragment fragment, TypeReference typeReference) {
        super(typeReference);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        DynamicRestrict restrict = (DynamicRestrict) response.getData();
        if (restrict != null) {
            fragment.renderModules(restrict.getUserPage());
            PreferenceHelper.put("home_module", JSON.toJSONString(restrict));
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.dismissLoading();
    }
}
