/*
 * Receives the provinces offered when a new team is allotted and hands a non-empty list to the
 * activity's showProvinces. A null page, or a page with a null or empty list, is ignored. No
 * onFinish is overridden here, so this callback dismisses no loading indicator itself.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.campus.AllotProvince;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

/**
 * 分配新团队时查询省份
 */
class AllotProvinceCallback extends HttpCallBack {

    /**
     * @param type the type of response.
     */
    AllotProvinceCallback(AllotCampusActivity activity, TypeReference type) {
        super(type);
        this.activity = activity;
    }

    final AllotCampusActivity activity;

    @Override
    public void onResponse(HttpResponse response) {
        final PageList pageList = (PageList) response.getData();
        if (null != pageList) {
            List<AllotProvince> provinceList = pageList.getList();
            if (null != provinceList && provinceList.size() > 0) {
                // 显示在PickerView上
                activity.showProvinces(provinceList);
            }
        }
    }
}
