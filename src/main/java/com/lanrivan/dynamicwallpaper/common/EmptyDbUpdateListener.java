/*
 * An upgrade listener for the FinalDb database that ignores version changes, so it leaves existing
 * tables as they are when the version rises.
 */
package com.lanrivan.dynamicwallpaper.common;

import android.database.sqlite.SQLiteDatabase;

import net.tsz.afinal.FinalDb;

public class EmptyDbUpdateListener implements FinalDb.DbUpdateListener {

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

	}

}
