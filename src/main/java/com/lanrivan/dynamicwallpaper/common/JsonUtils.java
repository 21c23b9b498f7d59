package com.lanrivan.dynamicwallpaper.common;

import com.b.a.r;

import java.lang.reflect.Type;
import java.util.List;

public class JsonUtils {

	/**
	 * A single converter instance is shared by all calls.
	 */
	private static final com.b.a.k gson = new r().b()
			.i();

	public static String toJson(Object object) {
		return gson.b(object);
	}

	public static <T> T fromJson(Class<T> clazz, String json) {
		return gson.a(json, clazz);
	}

	public static <T> List<T> fromJsonList(Type type, String json) {
		// The cast is unchecked, so the element type comes only from the Type passed in.
		return (List<T>) gson.a(json, type);
	}
}
