/*
 * Implements JsonCodec by handing both directions to fastjson's static JSON helpers: toJson
 * serializes any object, and parse maps a JSON string onto the given class.
 */
package com.cydatix.json.fastjson;

import com.cydatix.json.JsonCodec;
import com.alibaba.fastjson.JSON;

public class FastJsonCodec implements JsonCodec
{

    /**
     * object对象转json字符串
     */
    @Override
    public String toJson(Object object)
    {
        return JSON.toJSONString(object);
    }

    /**
     * 解析json为实体模型
     */
    @Override
    public <T> T parse(String json, Class<T> classType)
    {
        return JSON.parseObject(json,classType);
    }
}
