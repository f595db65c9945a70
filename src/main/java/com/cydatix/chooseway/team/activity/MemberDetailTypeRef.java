/*
 * Fastjson type token that makes the member-detail reply parse into MemberDetailResult, the type
 * MemberDetailCallBack casts the data to.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.member.MemberDetailResult;
import com.alibaba.fastjson.TypeReference;

class MemberDetailTypeRef extends TypeReference<MemberDetailResult> {
	final NewMemberDetailActivity activity;

	MemberDetailTypeRef(NewMemberDetailActivity activity) {
		this.activity = activity;
	}
}
