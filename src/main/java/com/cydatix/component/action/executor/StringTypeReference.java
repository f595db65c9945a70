/*
 * fastjson type reference for String responses that also holds its DimissionExecutor.
 */
package com.cydatix.component.action.executor;

import com.alibaba.fastjson.TypeReference;

class StringTypeReference extends TypeReference<String>{

    final DimissionExecutor owner;

    StringTypeReference(DimissionExecutor dimissionExecutor) {

        owner = dimissionExecutor;
    }

}
