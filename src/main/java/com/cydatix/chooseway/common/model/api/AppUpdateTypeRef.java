/*
 * Captures the AppUpdate type so fastjson can parse an update response into that class.
 */
package com.cydatix.chooseway.common.model.api;

import com.cydatix.chooseway.common.model.AppUpdate;
import com.alibaba.fastjson.TypeReference;

final class AppUpdateTypeRef extends TypeReference<AppUpdate> {
}
