package com.lanrivan.dynamicwallpaper.classified;

import java.util.List;

import com.lanrivan.dynamicwallpaper.model.VideoDetail;

// Type token for parsing a list of VideoDetail
class ClassifiedListType extends
		com.google.gson.reflect.TypeToken<List<VideoDetail>> {

	final ClassifiedDataCallback owner;

	/**
	 * parseList creates a fresh token on every call.
	 */
	ClassifiedListType(ClassifiedDataCallback owner) {
		this.owner = owner;
	}
}
