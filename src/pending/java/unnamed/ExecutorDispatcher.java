/*
 * Sends item removals and range changes to the scheduler as SyncStateTask jobs; only range changes
 * pass their second argument.
 */
package unnamed;

public final class ExecutorDispatcher extends ItemChangeListener {
    @Override
    public final void onItemRemoved(int i) {
        ExecutorUtils.getScheduler().execute(new SyncStateTask(this));
    }

    @Override
    public final void onRangeChanged(int i, int i2) {
        ExecutorUtils.getScheduler().execute(new SyncStateTask(this, i2));
    }
}
