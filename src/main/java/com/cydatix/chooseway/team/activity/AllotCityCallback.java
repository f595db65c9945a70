/*
 * Receives one level of city options for the campus allotment picker and stores it in the
 * activity's optionsCities at that level. Level 0 goes through initPicker, and any higher level
 * only refreshes that column of the existing picker. A missing, null or empty page changes
 * nothing. onFinish dismisses the loading indicator.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.campus.AllotCity;
import com.cydatix.chooseway.team.model.campus.IAllot;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>查询城市</p>
 **/
class AllotCityCallback extends HttpCallBack {

    /**
     * Index of the picker column this reply fills; 0 is the first column.
     */
    final int level;

    /**
     * @param type the type of response.
     */
    AllotCityCallback(final AllotCampusActivity activity, TypeReference type, final int level) {
        super(type);
        this.activity = activity;
        this.level = level;
    }

    final AllotCampusActivity activity;

    @Override
    public void onResponse(HttpResponse response) {
        PageList pageList = (PageList) response.getData();
        if (null != pageList && null != pageList.getList() && !pageList.getList().isEmpty()) {
            List<AllotCity> cities = pageList.getList();
            // The cities are copied into a List<IAllot> so they fit the element type that
            // optionsCities holds.
            List<IAllot> result = new ArrayList<>();
            result.addAll(cities);
            // set replaces the entry at this level rather than appending, so a slot for the level
            // must already exist.
            activity.optionsCities.set(level, result);
            // Later levels rely on pvOptions having been created by the level-0 initPicker call.
            if (level == 0) {
                activity.initPicker();
            } else {
                activity.pvOptions.updateOptions(level);
            }
        }
    }

    @Override
    public void onFinish() {
        activity.dismissLoading();
    }
}
