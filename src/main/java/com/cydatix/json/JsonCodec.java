package com.cydatix.json;

/**
 * 针对后端使用json格式数据进行处理
 */

public interface JsonCodec
{

    /**
     * 解析json
     */
    <T> T parse(String json, Class<T> classType);

    /**
     * 解析为json
     */
    String toJson(Object object);
}
