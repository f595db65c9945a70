/*
 * Static JSON facade: toJson and fromJson(Class) delegate to whatever codec setSerializer
 * installed and fail with NullPointerException until one is set, while the TypeReference overload
 * calls fastjson directly.
 */
package com.cydatix.bootstrap;

import com.cydatix.json.JsonCodec;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

public class JsonUtils {

	private static JsonCodec serializer;

	public static void setSerializer(JsonCodec mSerializer) {
		serializer = mSerializer;
	}

	public static String toJson(Object obj) {
		return serializer.toJson(obj);
	}

	public static <T> T fromJson(String string, Class<T> type) {
		return serializer.parse(string, type);
	}

	public static <T> T fromJson(String json, TypeReference<T> reference) {
		return JSON.parseObject(json, reference);
	}
}
