package unnamed;

/**
 * Superclass whose {@link #accept(NodeVisitor)} dispatches the node to the
 * visitor's {@code visit} method.
 */
public abstract class AbstractVisitable extends Visitable
{
	
	/**
	 * Invokes <code>NodeVisitor.visit(this)</code>.
	 */
	@Override
	public final void accept(NodeVisitor v)
	{
		// Final, so subclasses cannot change which visit overload receives them.
		v.visit(this);
	}
	
}
