package unnamed;

/**
 * Adds no members; it only gives BaseMarker a distinct subtype.
 */
public interface PartMarker extends BaseMarker {
}
