/*
 * Fastjson type token that makes help center response data deserialize into a CenterHelp object.
 */
package com.cydatix.chooseway.user.activity;

import com.cydatix.chooseway.home.model.CenterHelp;
import com.alibaba.fastjson.TypeReference;

class HelpCenterDetailTypeRef extends TypeReference<CenterHelp> {
	
	final HelpCenterActivity activity;

	HelpCenterDetailTypeRef(HelpCenterActivity activity) {
		this.activity = activity;
	}
	
}
