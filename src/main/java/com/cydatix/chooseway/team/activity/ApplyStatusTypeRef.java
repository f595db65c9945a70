/*
 * Fastjson type token with Object as its parsed type, holding the ApplyStatusActivity it serves.
 */
package com.cydatix.chooseway.team.activity;

import com.alibaba.fastjson.TypeReference;

class ApplyStatusTypeRef extends TypeReference<Object> {
	final ApplyStatusActivity activity;

	ApplyStatusTypeRef(ApplyStatusActivity activity) {
		this.activity = activity;
	}

}
