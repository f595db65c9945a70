/*
 * Receives the member-detail reply for NewMemberDetailActivity, casts the data to
 * MemberDetailResult and passes it to bindDetail.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.member.MemberDetailResult;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class MemberDetailCallBack extends HttpCallBack {
	final NewMemberDetailActivity activity;

	MemberDetailCallBack(NewMemberDetailActivity activity, TypeReference type) {
		super(type);
		this.activity = activity;
	}

	@Override
	public void onResponse(HttpResponse response) {
		// The cast relies on the request being parsed with a MemberDetailTypeRef, as loadDetail
		// does. A null payload skips bindDetail and leaves the page as it was.
		MemberDetailResult detailResult = (MemberDetailResult) response.getData();
		if (detailResult != null) {
			activity.bindDetail(detailResult);
		}
	}

}
