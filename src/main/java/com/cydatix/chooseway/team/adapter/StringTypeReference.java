/*
 * A fastjson TypeReference that fixes the release reply's type as String; it is passed to
 * SchoolStatusCallBack.
 */
package com.cydatix.chooseway.team.adapter;

import com.alibaba.fastjson.TypeReference;

class StringTypeReference extends TypeReference<String> {
    final AssignedCityAdapter adapter;

    StringTypeReference(AssignedCityAdapter adapter) {
        this.adapter = adapter;
    }

}
