package unnamed;

/** How a ScoringTagAdapter draws its chips: candidates to pick from, or the picked ones. */
public enum TagListMode {
    CANDIDATE,
    SELECTED
}
