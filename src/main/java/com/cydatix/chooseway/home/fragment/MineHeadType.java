/*
 * Type token fixing MineHead as the class fastjson parses the mine header response into.
 */
package com.cydatix.chooseway.home.fragment;

import com.cydatix.chooseway.home.model.MineHead;
import com.alibaba.fastjson.TypeReference;

class MineHeadType extends TypeReference<MineHead> {

    final MineFragment fragment;

    MineHeadType(MineFragment fragment) {
        this.fragment = fragment;
    }
}
