/*
 * Fixes the handler's result type to String, leaving every method to subclasses.
 */
package com.lanrivan.dynamicwallpaper.http;

public abstract class StringResponseHandler implements ResponseHandler<String> {

}
