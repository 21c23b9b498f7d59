/*
 * Plain record of one video on the device; FinalDb fills the fields and the local lists read them
 * through the accessors.
 */
package com.lanrivan.dynamicwallpaper.local;

/**
 * A video kept on this device, stored by FinalDb. The flags videol, installl and updatel are "1"
 * while it is listed under local videos, my installs and my uploads, "2" once deleted there.
 * viserable and checked are the list's select mode. with and height give the image's aspect, which
 * is portrait until set.
 */
public class LocalItem {
	/**
	 * Database key; ordering by id desc puts the newest rows first.
	 */
	private int id;
	private String localId;
	private String title;
	private String url;
	private String imageUrl;
	/**
	 * The flags are strings, not booleans, so queries compare them against quoted values such as
	 * videol="1".
	 */
	private String videol;
	private String installl;
	private String updatel;
	/**
	 * Example: an image 1080 wide and 1920 high has the same 9:16 aspect as these defaults.
	 */
	private int with = 9;
	private int height = 16;
	private boolean viserable;
	private boolean checked;

	public int getId() {
		return id;
	}

	public void setLocalId(String localId) {
		this.localId = localId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setVideol(String videol) {
		this.videol = videol;
	}

	public void setInstalll(String installl) {
		this.installl = installl;
	}

	public void setUpdatel(String updatel) {
		this.updatel = updatel;
	}

	public int getWith() {
		return with;
	}

	public int getHeight() {
		return height;
	}

	public boolean isViserable() {
		return viserable;
	}

	public void setViserable(boolean viserable) {
		this.viserable = viserable;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
