/*
 * Runnable with two modes for one Poller: mode 0 reposts itself in mode 1 on the shared scheduler,
 * and any other mode polls unless the poller is stopped, reading that flag only when the task
 * actually runs.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class PollingTask implements Runnable {
    public final byte mode;
    public final Poller owner;

    public PollingTask(Poller poller, byte b) {
        this.mode = b;
        this.owner = poller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.mode;
        Poller poller = this.owner;
        switch (b) {
            case 0:
                // Hands the actual poll over to the scheduler.
                ScheduledExecutorService service = AppUtils.getScheduler();
                ((HandlerScheduler) service).execute(new PollingTask(poller, (byte) 1));
                break;
            default:
                if (!poller.stopped) {
                    poller.poll();
                    return;
                }
                return;
        }
    }
}
