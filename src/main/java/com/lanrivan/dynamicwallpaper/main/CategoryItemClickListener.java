/*
 * Opens the classified detail screen for a tapped category, passing its id as a string made by
 * joining it to an empty string and using the pager adapter's context and activity.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.view.View;

import com.lanrivan.dynamicwallpaper.classified.ClassifiedDetailActivity;
import com.lanrivan.dynamicwallpaper.model.Category;

class CategoryItemClickListener implements CategoryAdapter.OnItemClickListener {
    final MainActivity.MainPagerAdapter host;

    CategoryItemClickListener(MainActivity.MainPagerAdapter host) {
        this.host = host;
    }

    @Override
    public void onItemClick(View view, Category info) {
        host.activity.startActivity(ClassifiedDetailActivity.createIntent(host.context, ""+info.getId()));
    }
}
