package unnamed;

/**
 * A card stack animation setting: the edge the card is thrown toward (swipe) or comes back from
 * (rewind).
 */
public interface TargetHolder {
    Edge getTarget();
}
