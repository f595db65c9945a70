package com.cydatix.chooseway.home.fragment;

import com.cydatix.chooseway.home.model.NoticeList;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

/**
 * Applies one page of notices to MessageFragment: page 1 replaces the rows, later pages append.
 */
class NoticeListCallback extends HttpCallBack {

	final MessageFragment fragment;
	final int page;

	NoticeListCallback(MessageFragment fragment, TypeReference typeReference, int page) {
		super(typeReference);
		this.fragment = fragment;
		this.page = page;
	}

	@Override
	public void onResponse(HttpResponse response) {
		super.onResponse(response);
		NoticeList list = (NoticeList) response.getData();
		// A null body leaves the fragment's list, page and rows as they were.
		if (list != null) {
			fragment.noticeList = list;
			fragment.page = page;
			// Page 1 replaces all rows, so a pull-to-refresh does not duplicate them; any other
			// page number appends.
			if (page == 1) {
				fragment.adapter.setItems(list.getList());
			} else {
				fragment.adapter.append(list.getList());
			}
		}
	}

	@Override
	public void onFinish() {
		// The spinner is stopped here rather than in onResponse, so it also ends when the body is
		// null.
		super.onFinish();
		fragment.refreshLayout.setRefreshing(false);
	}
}
