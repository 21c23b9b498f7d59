/*
 * Plain holder of an entry's id, title and subtitle, all public strings.
 */
package com.lanrivan.dynamicwallpaper.classified;

public class ClassifiedItem
{
    public String id;
    public String subtitle;
    public String title;
}
