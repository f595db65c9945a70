/*
 * Static string-keyed cache holding values by SoftReference, so the collector may clear them under
 * memory pressure; the map is created on first put.
 */
package com.cydatix.bootstrap;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public final class SoftCache {

	private static Map<String, SoftReference<Object>> cache;

	private static Map<String, SoftReference<Object>> getCache() {
		if (cache == null)
			cache = new HashMap<String, SoftReference<Object>>();
		return cache;
	}

	public static <T> void put(String key, T value) {
		getCache().put(key, new SoftReference<Object>(value));
	}

}
