/*
 * Fastjson type token whose Reasons type argument makes the response data parse into a Reasons
 * object.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.Reasons;
import com.alibaba.fastjson.TypeReference;

class DismissionReasonsType extends TypeReference<Reasons> {
	final DismissionApplyActivity activity;

	DismissionReasonsType(DismissionApplyActivity activity) {
		this.activity = activity;
	}
}
