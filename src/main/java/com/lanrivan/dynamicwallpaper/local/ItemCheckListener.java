/*
 * Copies a row checkbox's checked state into the LocalItem it was created for. The item's flag,
 * not the recycled row view, holds the selection that the adapter reads back.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.widget.CompoundButton;

class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
	final LocalItemAdapter adapter;
	private final LocalItem item;
	
	ItemCheckListener(LocalItemAdapter adapter, LocalItem item) {
		this.adapter=adapter;
		this.item=item;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
            item.setChecked(true);
        } else {
            item.setChecked(false);
        }
	}

}
