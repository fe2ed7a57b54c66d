/*
 * Concrete SpliceCommand subclass adding no members of its own.
 */
package unnamed;

public final class DefaultShape extends SpliceCommand {}
