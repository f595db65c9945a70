/*
 * Captures DynamicRestrict as a generic type argument so the auth-status response can be read into
 * that type.
 */
package com.cydatix.chooseway.auth.activity;

import com.cydatix.component.parser.ui.DynamicRestrict;
import com.alibaba.fastjson.TypeReference;

class AccreditRestrictType extends TypeReference<DynamicRestrict> {

    final AccreditActivity activity;

    AccreditRestrictType(AccreditActivity activity) {
        this.activity = activity;
    }
}
