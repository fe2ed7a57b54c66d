/*
 * Holds two coroutine scopes and three executor/dispatcher pairs for callers, plus two values that
 * are built only on first use. handlerLazy and otherLazy wrap providers made from constructor
 * arguments, so the Handler is not created until getHandler is first called.
 * runBlockingCheckedOrNull blocks the calling thread while a DelayedTaskCoroutine runs the block
 * with the timeout on firstDispatcher. If the thread is interrupted, it logs and returns null.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Executor;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class CxcpTaskRunner {
	
	public final CoroutineScope firstSource;
	public final CoroutineScope secondSource;
	public final Executor firstExecutor;
	public final ExecutorCoroutineDispatcher firstDispatcher;
	public final Executor secondExecutor;
	public final ExecutorCoroutineDispatcher secondDispatcher;
	public final Executor thirdExecutor;
	public final ExecutorCoroutineDispatcher thirdDispatcher;
	public final LazyValue handlerLazy;
	public final LazyValue otherLazy;
	
	public CxcpTaskRunner(CoroutineScope firstSource, CoroutineScope secondSource, Executor firstExecutor, ExecutorCoroutineDispatcher firstDispatcher, Executor secondExecutor, ExecutorCoroutineDispatcher secondDispatcher, Executor thirdExecutor, ExecutorCoroutineDispatcher thirdDispatcher, Action2 handlerAction, ServiceFactory serviceFactory) {
		// getClass() on each scope throws NullPointerException right away if it is null; the other
		// arguments are not checked.
		firstSource.getClass();
		secondSource.getClass();
		this.firstSource = firstSource;
		this.secondSource = secondSource;
		this.firstExecutor = firstExecutor;
		this.firstDispatcher = firstDispatcher;
		this.secondExecutor = secondExecutor;
		this.secondDispatcher = secondDispatcher;
		this.thirdExecutor = thirdExecutor;
		this.thirdDispatcher = thirdDispatcher;
		LazyProvider handlerProvider = new LazyProvider(handlerAction, (byte)2);
		this.handlerLazy = new LazyValue(handlerProvider);
		SwitchedSupplier otherSupplier = new SwitchedSupplier(serviceFactory, (byte)0);
		this.otherLazy = new LazyValue(otherSupplier);
	}

	public final Handler getHandler() {
		// The cast assumes the provider built from handlerAction yields a Handler; any other type
		// throws ClassCastException here.
		return (Handler)this.handlerLazy.getValue();
	}
	
	public final Object runBlockingCheckedOrNull(long timeout, Callback6 block) {
		try {
			// This branch never runs; it lets Java accept the catch of the checked
			// InterruptedException, which runBlocking can throw without declaring it.
			if (false) {
				throw (InterruptedException)null;
			} else {
				return BuildersKt.runBlocking(this.firstDispatcher, (scope, continuation) -> new DelayedTaskCoroutine(this, block, timeout).run(continuation));
			}
		} catch (InterruptedException e) {
			// Interruption yields null, which callers cannot tell apart from a block that itself
			// returned null.
			Log.i("CXCP", "runBlockingCheckedOrNull cancelled by thread interruption", e);
			return null;
		}
	}
}
