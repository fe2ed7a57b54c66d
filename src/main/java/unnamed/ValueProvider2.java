package unnamed;

/**
 * Supplies a value on request.
 */
public interface ValueProvider2
{
	
	/**
	 * Untyped result; no rule on nullness or repeated calls is set here.
	 */
	public Object get();
	
}
