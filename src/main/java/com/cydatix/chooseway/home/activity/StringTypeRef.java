/*
 * Type token telling fastjson to read the read-all reply data as a String.
 */
package com.cydatix.chooseway.home.activity;

import com.alibaba.fastjson.TypeReference;

class StringTypeRef extends TypeReference<String>{

    final ReadAllClickListener listener;

    StringTypeRef(ReadAllClickListener l) {
        super();
        listener = l;
    }

}
