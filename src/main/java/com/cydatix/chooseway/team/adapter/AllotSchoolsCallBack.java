/*
 * Receives the paged school list requested for one city and draws it into that city's child layout
 * through the adapter. The city id and the layout are captured when the request is sent. When the
 * answer arrives, the layout's tag is compared with that id, so a row recycled for another city is
 * not overwritten. A null page or an empty list leaves the layout as it was.
 */
package com.cydatix.chooseway.team.adapter;

import android.text.TextUtils;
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
    final String cityId;

    AllotSchoolsCallBack(AssignedCityAdapter adapter, TypeReference typeReference, LinearLayout child, String cityId) {
        super(typeReference);
        this.adapter = adapter;
        this.child = child;
        this.cityId = cityId;
    }

    @Override
    public void onResponse(HttpResponse httpResponse) {
        // AssignedCityAdapter builds this callback with AllotSchoolPageType, which matches this
        // cast.
        PageList<AllotSchool> pageList = (PageList<AllotSchool>) httpResponse.getData();
        if (pageList == null) {
            return;
        }
        List list = pageList.getList();
        // A row reused for another city meanwhile is left to that city's answer.
        if(list != null && !list.isEmpty() && TextUtils.equals(cityId, (String) child.getTag())){
            adapter.renderSchools(child, list);
        }
    }
}
