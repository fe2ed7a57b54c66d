package unnamed;

/**
 * Adds no members; it only narrows StateListener to a distinct type.
 */
public interface ViewStateListener extends StateListener {
}
