/*
 * Scheduled entry for a given time that runs the wrapped task and appends it to the base string
 * form.
 */
package unnamed;

public final class DelayedTask extends ScheduledTask {
    public final Clock2 task;

    public DelayedTask(long time, Clock2 task) {
        super(time);
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
