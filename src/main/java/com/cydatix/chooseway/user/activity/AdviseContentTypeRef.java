/*
 * Fastjson type token that makes the advise submit response data parse as a String.
 */
package com.cydatix.chooseway.user.activity;

import com.alibaba.fastjson.TypeReference;

class AdviseContentTypeRef extends TypeReference<String> {
	
	final AdviseActivity activity;

	AdviseContentTypeRef(AdviseActivity activity) {
		this.activity = activity;
	}
	
}
