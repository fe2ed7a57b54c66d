/*
 * Wraps an IllegalStateException and its ExceptionContext as an ExceptionBase.
 */
package unnamed;

public final class IllegalStateFailure extends ExceptionBase {
	public IllegalStateFailure(final IllegalStateException e, final ExceptionContext context) {
		super(e, context);
	}
}
