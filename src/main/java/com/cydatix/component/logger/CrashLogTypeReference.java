/*
 * Fastjson type token for List<CrashLog>, so CrashLogManager gets its stored crash logs back as
 * typed objects.
 */
package com.cydatix.component.logger;

import com.cydatix.component.logger.model.CrashLog;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

class CrashLogTypeReference extends TypeReference<List<CrashLog>>{

    final CrashLogManager owner;

    CrashLogTypeReference(CrashLogManager owner) {
        this.owner = owner;
    }
}
