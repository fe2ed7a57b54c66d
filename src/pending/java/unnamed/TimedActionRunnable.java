/*
 * Runnable that reports an id to the owner's listener by calling update with false when flag is 0
 * and with true for any other flag.
 */
package unnamed;

public final class TimedActionRunnable implements Runnable {

    public final byte flag;
    public final ChannelCallback owner;
    public final long id;

    public TimedActionRunnable(ChannelCallback callback, long id, byte flag) {
        this.flag = flag;
        this.owner = callback;
        this.id = id;
    }

    @Override
    public final void run() {
        // Example: flag 0 calls update(id, false), while flag 1 or 5 calls update(id, true).
        switch (this.flag) {
            case 0:
                this.owner.listener.update(this.id, false);
                break;

            default:
                this.owner.listener.update(this.id, true);
                break;
        }
    }
}
