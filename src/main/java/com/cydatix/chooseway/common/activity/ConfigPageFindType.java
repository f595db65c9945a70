/*
 * Subclasses fastjson's TypeReference to capture ConfigPageFind, the type that HTTP response data
 * is parsed into.
 */
package com.cydatix.chooseway.common.activity;

import com.cydatix.chooseway.common.model.ConfigPageFind;
import com.alibaba.fastjson.TypeReference;

class ConfigPageFindType extends TypeReference<ConfigPageFind> {
    final AdvertisementActivity activity;

    ConfigPageFindType(AdvertisementActivity activity) {
        this.activity = activity;
    }
}
