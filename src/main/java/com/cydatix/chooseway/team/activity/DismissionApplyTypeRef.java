/*
 * Fastjson type token that leaves the reply data as a plain Object, tied to a
 * DismissionApplyActivity.
 */
package com.cydatix.chooseway.team.activity;

import com.alibaba.fastjson.TypeReference;

//表单上交结果
class DismissionApplyTypeRef extends TypeReference<Object> {
	final DismissionApplyActivity activity;

	DismissionApplyTypeRef(DismissionApplyActivity activity) {
		this.activity = activity;
	}
}
