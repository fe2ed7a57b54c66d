package unnamed;

/** The two label lists of the scoring page: what makes one's heart beat, and what does not match. */
public enum ScoringType {
    HEART,
    MISMATCH
}
