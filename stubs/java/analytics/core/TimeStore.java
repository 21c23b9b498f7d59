/*
 * Stand-in for umeng's analytics core, which cannot be had: the device facts the analytics settings
 * and send policies read, taken from the platform.
 */
package analytics.core;

/** When the analytics were last sent, in milliseconds. */
public class TimeStore {
    public long lastSendTime;
}
