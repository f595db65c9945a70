/*
 * Handles the home header response. A non-null HomeHeadInfo is rendered and cached as JSON under
 * home_head, the key showCachedData reads. Whatever the data, it then asks the fragment to reload
 * the modules, so the header and the modules refresh together. onFinish dismisses loading.
 */
package com.cydatix.chooseway.home.fragment;

import com.cydatix.chooseway.home.model.HomeHeadInfo;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

class HomeHeadCallBack extends HttpCallBack{

    final HomeFragment fragment;

    HomeHeadCallBack(HomeFragment fragment, TypeReference typeReference) {
        super(typeReference);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        HomeHeadInfo salary = (HomeHeadInfo) response.getData();
        if (salary != null) {
            fragment.renderHeadInfo(salary);
            PreferenceHelper.put("home_head", JSON.toJSONString(salary));
        }

        fragment.requestModules();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.dismissLoading();
    }
}
