/*
 * Decides whether cached analytics data should be sent now. Each SendCondition subclass answers
 * shouldSend from one rule: a stored count, network availability, time since the last send, or an
 * explicit flush request. The base class answers true unconditionally. The TYPE constants are
 * plain integer ids for the policies.
 */
package com.umeng.common;

import android.content.Context;

import analytics.core.CountStore;
import analytics.core.DeviceUtils;
import analytics.core.TimeStore;

/**
 * 发送策略，各内部类判断当前是否应发送缓存数据。
 *
 */
public class SendPolicy {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_INSTANT = 1;
    public static final int TYPE_LAUNCH = 5;
    static final int TYPE_TIME = 3;

    static final int TYPE_COUNT = 2;

    public static final int TYPE_NETWORK = 4;

    public static final int TYPE_EXIT = 6;

    public static final int TYPE_FLUSH = 7;

    public static class SendCondition {
        public boolean shouldSend(boolean forceFlush) {
            return true;
        };
    }

    public static class CountPolicy extends SendCondition {
        private final int threshold;
        private CountStore counter;

        public CountPolicy(CountStore counter, int threshold) {
            this.threshold = threshold;
            this.counter = counter;
        }

        @Override
        public boolean shouldSend(boolean forceFlush) {
            // Strictly greater: with threshold 5, a count of 5 waits and 6 sends; forceFlush is
            // ignored here.
            return counter.getCount() > threshold;
        }
    }

    public static class NetworkPolicy extends SendCondition {
        private Context context = null;

        public NetworkPolicy(Context context) {
            this.context = context;
        }

        @Override
        public boolean shouldSend(boolean forceFlush) {
            // forceFlush is ignored; only connectivity at the moment of the call counts.
            return DeviceUtils.isNetworkAvailable(context);
        }
    }

    public static class TimePolicy extends SendCondition {
        private TimeStore store;

        /**
         * One day in milliseconds, 86400000, so shouldSend turns true once that much time has
         * passed since lastSendTime.
         */
        private long interval = 1000 * 60 * 60 * 24;

        public TimePolicy(TimeStore timeStore) {
            this.store = timeStore;
        }

        @Override
        public boolean shouldSend(boolean forceFlush) {
            long lastTime = store.lastSendTime;
            long curTime = System.currentTimeMillis();
            return (curTime - lastTime) >= interval;
        }
    }

    public static class DelayPolicy extends SendCondition {
        private TimeStore store;

        private long delay;

        private long minDelay = 1000 * 10;

        public DelayPolicy(TimeStore store, long delay) {
            this.store = store;
            // Delays under 10 seconds are raised to 10000 ms; for example, a requested 3000
            // becomes 10000, while 60000 stays.
            if(delay < minDelay){
            	this.delay = minDelay;
            }else{
            	this.delay = delay;
            }
        }

        @Override
        public boolean shouldSend(boolean forceFlush) {
            long lastTime = store.lastSendTime;
            long curTime = System.currentTimeMillis();
            return (curTime - lastTime) >= delay;
        }
        
        public long getDelay(){
        	return delay;
        }
    }

    public static class ForcePolicy extends SendCondition {
        @Override
        public boolean shouldSend(boolean forceFlush) {
            // Ignores counts and time entirely and sends only when the caller asks for a flush.
            return forceFlush;
        }
    }
}
