/*
 * Carries an error code and message to the listener of a ResponseDispatcher, and passes the code
 * as text through onHeader when the runnable runs.
 */
package com.lanrivan.dynamicwallpaper.http;

class ErrorRunnable implements Runnable {

    final WebApiClient.ResponseDispatcher handler;
    private final int code;
    private final String message;

    ErrorRunnable(WebApiClient.ResponseDispatcher handler, int code, String message) {
        this.handler = handler;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        handler.listener.onHeader(String.valueOf(code), message);
    }
}
