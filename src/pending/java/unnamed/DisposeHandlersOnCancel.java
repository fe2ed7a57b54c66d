/*
 * Error callback that disposes each AwaitNode's handle in array order. A null handle ends the loop
 * with an exception, and the handles after it stay undisposed.
 */
package unnamed;

// Disposes every registered await handle when an error is reported.
public final class DisposeHandlersOnCancel implements ErrorCallback {

	public final AwaitNode[] handles;

	public DisposeHandlersOnCancel(AwaitNode[] handles) {
		this.handles = handles;
	}

	public final void disposeAll() {
		for (AwaitNode handle : this.handles) {
			Disposable b = handle.handle;
			if (b != null) {
				b.dispose();
			} else {
				KotlinIntrinsics.throwUninitialized("handle");
				throw null;
			}
		}
	}

	@Override
	public final void onError(Throwable it) {
		this.disposeAll();
	}

	public final String toString() {
		// Concatenating the array prints its type and identity hash, not its elements.
		return "DisposeHandlersOnCancel[" + this.handles + "]";
	}
}
