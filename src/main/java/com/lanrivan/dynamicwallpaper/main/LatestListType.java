/*
 * A TypeToken naming List<VideoDetail>, used to decode the latest list with Gson; each instance
 * keeps the LatestListCallback that created it.
 */
package com.lanrivan.dynamicwallpaper.main;

import com.google.gson.reflect.TypeToken;
import com.lanrivan.dynamicwallpaper.model.VideoDetail;

import java.util.List;

/**
 * Subclassing keeps List<VideoDetail> readable at runtime for Gson.
 */
class LatestListType extends TypeToken<List<VideoDetail>> {
  
  final LatestListCallback outer;
  
  LatestListType(LatestListCallback outer) {
	  this.outer = outer;
  }
  
}
