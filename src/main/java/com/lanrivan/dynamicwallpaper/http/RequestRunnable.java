/*
 * Carries a request onto a pool thread, so a queued request's callbacks run on that thread and not
 * on the caller's.
 */
package com.lanrivan.dynamicwallpaper.http;

/**
 * Runs one request of the queue on its executor.
 */
class RequestRunnable implements Runnable {

    final RequestQueue queue;
    private final Request request;

    RequestRunnable(RequestQueue queue, Request request) {
        this.queue = queue;
        this.request = request;
    }

    @Override
    public void run() {
        queue.addSynchronous(request);
    }
}
