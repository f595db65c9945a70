package com.cydatix.chooseway.team.activity;

import com.cydatix.component.helper.TextHelper;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

/**
 * Fills the city list one page at a time. Page 1 means a fresh first page.
 */
class CityPageCallBack extends HttpCallBack {
    final AllotCampusActivity activity;
    final int page;

    CityPageCallBack(AllotCampusActivity activity, TypeReference typeReference, int page) {
        super(typeReference);
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onResponse(HttpResponse response) {
        PageList data = (PageList) response.getData();
        if (data == null) {
            return;
        }
        // haveMore decides both the page advance below and whether a load-more request is sent.
        this.activity.haveMore = data.isHaveMore();
        this.activity.tvEmpty.setText(TextHelper.format(data.getEmptyHintText()));
        // the first page replaces the list, later pages are appended
        if (this.page == 1) {
            this.activity.cityAdapter.setItems(data.getList());
        } else {
            this.activity.cityAdapter.appendAll(data.getList());
        }
        if (this.activity.haveMore) {
            // currentPage moves on only while the server reports more, so the next load-more asks
            // for the page after the one answered.
            this.activity.currentPage = this.page + 1;
        }
        // 0 is View.VISIBLE and 4 is View.INVISIBLE. The hint shows only when the adapter holds no
        // rows.
        this.activity.tvEmpty.setVisibility(this.activity.cityAdapter.getCount() == 0 ? 0 : 4);
    }

    @Override
    public void onFinish() {
        if (this.activity.refreshLayout != null) {
            this.activity.refreshLayout.setRefreshing(false);
            this.activity.refreshLayout.setLoading(false);
        }
    }
}
