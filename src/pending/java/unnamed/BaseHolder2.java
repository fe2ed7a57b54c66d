/*
 * Declares an abstract, memberless subclass of DisplayUtils.
 */
package unnamed;

public abstract class BaseHolder2 extends DisplayUtils {}
