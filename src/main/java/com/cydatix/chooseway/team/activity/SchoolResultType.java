/*
 * Fastjson type token whose SchoolResult type argument makes the reply parse into a SchoolResult,
 * holding its AddSchoolActivity.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.newschools.SchoolResult;
import com.alibaba.fastjson.TypeReference;

class SchoolResultType extends TypeReference<SchoolResult>{

	final AddSchoolActivity activity;

	SchoolResultType(AddSchoolActivity activity) {
		this.activity = activity;
	}

}
