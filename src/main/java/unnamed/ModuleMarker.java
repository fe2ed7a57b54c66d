/*
 * Marker interface that adds no members to Transformer.
 */
package unnamed;

public interface ModuleMarker extends Transformer {
}
