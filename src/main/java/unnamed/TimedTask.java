/*
 * Abstract Runnable base that stores a delay value and a repeat flag, both public and mutable.
 */
package unnamed;

public abstract class TimedTask implements Runnable {
    public long mDelayTime;
    public boolean mRepeatExecute;

    public TimedTask(long j, boolean z) {
        this.mDelayTime = j;
        this.mRepeatExecute = z;
    }
}
