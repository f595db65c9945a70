/*
 * Fastjson type token that makes the user detail response data deserialize into a UserDetail
 * object.
 */
package com.cydatix.chooseway.user.activity;

import com.cydatix.chooseway.user.model.UserDetail;
import com.alibaba.fastjson.TypeReference;

class MineUserDetailTypeRef extends TypeReference<UserDetail> {
	
	final MineUserDetailActivity activity;

	MineUserDetailTypeRef(MineUserDetailActivity activity) {
		this.activity = activity;
	}
	
}
