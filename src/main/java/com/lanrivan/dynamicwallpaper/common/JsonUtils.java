/*
 * Wraps one shared Gson instance that reads and writes only fields marked with @Expose. Fields
 * without the annotation are skipped in both directions, so a model field must carry @Expose to be
 * serialized or filled.
 */
package com.lanrivan.dynamicwallpaper.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.List;

public class JsonUtils {

	private static final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
			.create();

	public static String toJson(Object object) {
		return gson.toJson(object);
	}

	public static <T> T fromJson(Class<T> clazz, String json) {
		return gson.fromJson(json, clazz);
	}

	public static <T> List<T> fromJsonList(Type type, String json) {
		// The element type comes only from the Type passed in.
		return gson.fromJson(json, type);
	}
}
