/*
 * A TypeToken naming List<VideoDetail>, used to decode the featured list with Gson; each instance
 * keeps the ChoicenessListCallback that created it.
 */
package com.lanrivan.dynamicwallpaper.main;

import com.google.gson.reflect.TypeToken;
import com.lanrivan.dynamicwallpaper.model.VideoDetail;

import java.util.List;

/**
 * Subclassing keeps List<VideoDetail> readable at runtime for Gson.
 */
class ChoicenessListType extends TypeToken<List<VideoDetail>> {
  final ChoicenessListCallback outer;

  ChoicenessListType(ChoicenessListCallback outer) {
	  this.outer = outer;
  }
  
}
