/*
 * A TypeToken naming List<Category>, so Gson can decode a category list; each instance also keeps
 * the MainListCallback that created it.
 */
package com.lanrivan.dynamicwallpaper.main;

import com.google.gson.reflect.TypeToken;
import com.lanrivan.dynamicwallpaper.model.Category;

import java.util.List;

/**
 * Subclassing keeps List<Category> readable at runtime, so Gson can build the typed list despite
 * erasure.
 */
class CategoryListType extends TypeToken<List<Category>> {
	final MainListCallback outer;

	CategoryListType(MainListCallback outer) {
		this.outer = outer;
	}
}
