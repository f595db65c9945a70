/*
 * Fastjson type token for GestureActivity requests whose response data is a String.
 */
package com.cydatix.chooseway.user.activity;

import com.alibaba.fastjson.TypeReference;

class GestureTypeRef extends TypeReference<String> {
	
	final GestureActivity activity;

	GestureTypeRef(GestureActivity activity) {
		this.activity = activity;
	}
	
}
