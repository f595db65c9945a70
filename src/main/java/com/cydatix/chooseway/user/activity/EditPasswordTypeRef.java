/*
 * Fastjson type token that makes the password change response data parse as a String.
 */
package com.cydatix.chooseway.user.activity;

import com.alibaba.fastjson.TypeReference;

class EditPasswordTypeRef extends TypeReference<String> {
	
	final EditPasswordActivity activity;

	EditPasswordTypeRef(EditPasswordActivity activity) {
		this.activity = activity;
	}
	
}
