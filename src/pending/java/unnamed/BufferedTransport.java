/*
 * Queues frame work for a render target on the inherited thread runner: scheduleTask, queueInput
 * and scheduleHolderTask each wrap their arguments in a task object and submit it. attach must run
 * before flush, pendingCount and scheduleHolderTask, since all three use the holder it creates.
 * setFormat and setCallback must run before scheduleTask.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Objects;

public final class BufferedTransport extends BaseTransport {
	public EglContextHolder holder;
	public TransportCallback callback;
	public FrameFormat format;
	public final BufferPool pool;

	public BufferedTransport(final BufferPool pool, final GlThreadRunner glThreadRunner) {
		super(glThreadRunner);
		this.pool = pool;
	}

	@Override
	public synchronized void flush() throws TimedException {
		// The bare getClass calls here and below throw NullPointerException at once when the
		// holder, format or callback is still unset.
		holder.getClass();
		holder.onFlush();
		super.flush();
	}

	@Override
	public int pendingCount() {
		final EglContextHolder current = holder;
		current.getClass();
		// The pending deque is sized while this method holds the holder's monitor.
		synchronized (current) {
			return ((ArrayDeque) current.pendingTasks).size();
		}
	}

	@Override
	public void scheduleTask(final int channel, final long timestamp) {
		final FrameFormat clipInstance = format;
		clipInstance.getClass();
		callback.getClass();

		final FrameTask task =
				new FrameTask(BufferedTransport.this, channel, clipInstance, timestamp);
		threadRunner.submit(task, true);
	}

	@Override
	public void setFormat(final FrameFormat format, final boolean flag) {
		this.format = format;
	}

	@Override
	public void setCallback(final TransportCallback callback) {
		this.callback = callback;
	}

	@Override
	public void attach(final RenderTarget target) {
		holder = new EglContextHolder(pool, target, threadRunner);
	}

	@Override
	public void scheduleHolderTask() {
		holder.getClass();
		final EglContextHolder current = holder;
		Objects.requireNonNull(current);
		final QueuedAction action = new QueuedAction(current, (byte) 2);
		threadRunner.submit(action, true);
	}

	@Override
	public void queueInput(final InputFrame frame) {
		final DeferredAction handler =
				new DeferredAction(BufferedTransport.this, frame, (byte) 5);
		threadRunner.submit(handler, true);
	}
}
