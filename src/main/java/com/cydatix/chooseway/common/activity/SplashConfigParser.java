package com.cydatix.chooseway.common.activity;

import com.cydatix.chooseway.common.model.ConfigPageFind;
import com.alibaba.fastjson.TypeReference;

/**
 * Keeps ConfigPageFind as the generic argument so the splash config is parsed into that type.
 */
class SplashConfigParser extends TypeReference<ConfigPageFind> {
    final SplashNewActivity activity;

    SplashConfigParser(SplashNewActivity activity) {
        this.activity = activity;
    }
}
