/*
 * Type token that fixes DynamicRestrict as the class fastjson parses the home module response
 * into.
 */
package com.cydatix.chooseway.home.fragment;

import com.cydatix.component.parser.ui.DynamicRestrict;
import com.alibaba.fastjson.TypeReference;

class HomeRestrictType extends TypeReference<DynamicRestrict> {

    final HomeFragment fragment;

    HomeRestrictType(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
