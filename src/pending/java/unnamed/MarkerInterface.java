/*
 * Declares no members of its own and only extends Marker.
 */
package unnamed;

public interface MarkerInterface extends Marker {}
