/*
 * Coroutine job whose result can be awaited, read after completion or offered as a select clause,
 * each by delegating to the base coroutine state.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public class DeferredResult extends CoroutineBase
				implements JobOwner {
	public DeferredResult(CoroutineContext scope, boolean active) {
		super(scope, active);
	}

	@Override
	public final Object await(Continuation callback) {
		return awaitInternal(callback);
	}

	@Override
	public final Object completedValue() {
		// An incomplete state raises an illegal-state error, and a failed state rethrows its
		// stored cause as-is. Any other state is unboxed into the value.
		Object state = state();
		if (!(state instanceof IncompleteState)) {
			if (state instanceof FailedState) {
				throw DeferredResult.<RuntimeException>sneakyThrow(((FailedState) state).cause);
			}
			return CommonUtils2.unboxState(state);
		}
		MultiTypeHandler.throwIllegalState("This job has not completed yet");
		return null;
	}

	@Override
	public final CodecListener awaitClause() {
		Object shared = CodecListener.sharedInstance;
		return new CodecListener(this, SelectRegistrationFunction.instance, AwaitResultFunction.INSTANCE, null, (byte) 29, false);
	}

	// rethrows the stored cause unchanged, checked or not
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// Erasure leaves this cast unchecked at run time, so checked exceptions escape without a
		// throws clause or a wrapper.
		throw (T) thrown;
	}
}
