/*
 * Fastjson type token that makes the bind status response data deserialize into a BindAxd object.
 */
package com.cydatix.chooseway.user.activity;

import com.cydatix.chooseway.user.model.BindAxd;
import com.alibaba.fastjson.TypeReference;

class BindAxdTypeRef extends TypeReference<BindAxd> {
	
	final BindAxdStatusActivity activity;

	BindAxdTypeRef(BindAxdStatusActivity activity) {
		this.activity = activity;
	}
	
}
