/*
 * Fastjson type token that makes location confine response data deserialize into a LocationConfine
 * object.
 */
package com.cydatix.chooseway.user.activity;

import com.cydatix.component.location.model.LocationConfine;
import com.alibaba.fastjson.TypeReference;

class LocationConfineTypeRef extends TypeReference<LocationConfine> {
	
	final SignInActivity activity;

	LocationConfineTypeRef(SignInActivity activity) {
		this.activity = activity;
	}
	
}
