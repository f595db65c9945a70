/*
 * Type token that fixes HomeHeadInfo as the class fastjson parses the home header response into.
 */
package com.cydatix.chooseway.home.fragment;

import com.cydatix.chooseway.home.model.HomeHeadInfo;
import com.alibaba.fastjson.TypeReference;

class HomeHeadInfoType extends TypeReference<HomeHeadInfo> {

    final HomeFragment fragment;

    HomeHeadInfoType(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
