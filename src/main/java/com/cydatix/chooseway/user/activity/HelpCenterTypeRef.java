/*
 * Fastjson type token that makes the help center reply deserialize into a CenterHelp object.
 */
package com.cydatix.chooseway.user.activity;

import com.cydatix.chooseway.home.model.CenterHelp;
import com.alibaba.fastjson.TypeReference;

class HelpCenterTypeRef extends TypeReference<CenterHelp> {
	
	final HelpCenterActivity activity;

	HelpCenterTypeRef(HelpCenterActivity activity) {
		this.activity = activity;
	}
	
}
