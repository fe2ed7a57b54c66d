/*
 * Empty abstract base; subclasses take on the EventSource interface through it.
 */
package unnamed;

public abstract class CallbackBase implements EventSource {}
