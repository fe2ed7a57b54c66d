/*
 * Declares no members beyond those it inherits from Transformer.
 */
package unnamed;

public interface ChatStateMarker extends Transformer {}
