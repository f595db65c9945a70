/*
 * Handles the response for an OrgNodeView's child request. The data is read as a PageList, its
 * list is stored in the owner's children and the children are drawn. The loading indicator that
 * loadChildren shows is dismissed in onFinish.
 */
package com.cydatix.chooseway.team.widget;

import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

class OrgChildrenCallBack extends HttpCallBack {
    final OrgNodeView owner;

    OrgChildrenCallBack(OrgNodeView owner, TypeReference reference) {
        super(reference);
        this.owner = owner;
    }


    @Override
    public void onResponse(HttpResponse result) {
        super.onResponse(result);
        PageList page = (PageList) result.getData();
        // If the page or its list is null, children stays null, and OrgNodeClickListener then
        // requests the children again on the next click.
        this.owner.children = page == null ? null : page.getList();
        if (this.owner.children != null) {
            this.owner.showChildren();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.owner.activity.dismissLoading();
    }
}
