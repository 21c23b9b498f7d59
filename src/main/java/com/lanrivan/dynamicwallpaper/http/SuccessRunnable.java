/*
 * Holds a parsed result and hands it to the dispatcher's listener through onResult when run;
 * WebApiClient posts it to its Handler.
 */
package com.lanrivan.dynamicwallpaper.http;

class SuccessRunnable implements Runnable {

    final WebApiClient.ResponseDispatcher handler;
    private final Object result;

    SuccessRunnable(WebApiClient.ResponseDispatcher handler, Object result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public void run() {
        handler.listener.onResult(result);
    }
}
