/*
 * Stand-in for umeng's analytics core, which cannot be had: the device facts the analytics settings
 * and send policies read, taken from the platform.
 */
package analytics.core;

/** The number of events waiting to be sent. */
public class CountStore {
    private final int count;

    public CountStore(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
