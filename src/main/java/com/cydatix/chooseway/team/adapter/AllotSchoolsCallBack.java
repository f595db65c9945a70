package com.cydatix.chooseway.team.adapter;

import android.widget.LinearLayout;

import com.cydatix.chooseway.team.model.campus.AllotSchool;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

class AllotSchoolsCallBack extends HttpCallBack {
    final AssignedCityAdapter adapter;
    final LinearLayout child;

    AllotSchoolsCallBack(AssignedCityAdapter adapter, TypeReference typeReference, LinearLayout child) {
        super(typeReference);
        this.adapter = adapter;
        this.child = child;
    }

    @Override
    public void onResponse(HttpResponse httpResponse) {
        PageList<AllotSchool> pageList = (PageList<AllotSchool>) httpResponse.getData();
        if (pageList == null) {
            return;
        }
        List list = pageList.getList();
        if(list != null && !list.isEmpty()){
            adapter.renderSchools(child, list);
        }
    }
}
