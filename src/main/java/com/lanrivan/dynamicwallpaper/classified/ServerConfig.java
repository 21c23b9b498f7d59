/*
 * Holds the base address that displayWithListener prefixes to relative image paths.
 */
package com.lanrivan.dynamicwallpaper.classified;

public class ServerConfig {
	public static final String BASE_URL = "http://www.wallpaper-host.example";
}
