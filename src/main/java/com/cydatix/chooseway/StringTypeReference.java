/*
 * Captures the generic type String for fastjson, so a response can be parsed as a plain String.
 */
package com.cydatix.chooseway;

import com.alibaba.fastjson.TypeReference;

class StringTypeReference extends TypeReference<String> {
    final BaseActivity activity;

    StringTypeReference(BaseActivity activity) {
        super();
        this.activity = activity;
    }
}
