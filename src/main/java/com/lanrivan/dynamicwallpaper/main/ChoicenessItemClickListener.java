/*
 * Opens video playback for a tapped choiceness item. It looks the item up by position in the
 * activity's shared choicenessList and builds the player intent from its id. It also adds an
 * image_url extra made by prefixing ApiConfig.siteUrl to the item's big image path.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.Intent;

import com.lanrivan.dynamicwallpaper.common.Logger;
import com.lanrivan.dynamicwallpaper.http.ApiConfig;
import com.lanrivan.dynamicwallpaper.model.VideoDetail;
import com.lanrivan.dynamicwallpaper.pullrefresh.ItemScrollView;
import com.lanrivan.dynamicwallpaper.videoplay.VideoPlayActivity;

class ChoicenessItemClickListener implements ItemScrollView.OnItemClickListener {
    final MainActivity.MainPagerAdapter host;

    ChoicenessItemClickListener(MainActivity.MainPagerAdapter host) {
        this.host = host;
    }

    @Override
    public void onItemClick(int position) {
        Logger.info("tag", "choiceness onItemClick position = " + position);
        // The position must be a valid index into choicenessList; get on a LinkedList walks the
        // nodes to reach it.
        VideoDetail data = host.activity.choicenessList.get(position);
        Intent intent = VideoPlayActivity.createIntentByVid(host.context, ""+data.getId());
        intent.putExtra("image_url", ApiConfig.siteUrl + data.getBigImg());
        host.activity.startActivity(intent);
    }
}
