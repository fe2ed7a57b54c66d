/*
 * Mutable weights: four ints defaulting to 1, decayFactor 0.25.
 */
package unnamed;

public final class ScoringWeights {
    public int primaryWeight = 1;
    public int secondaryWeight = 1;
    public int tertiaryWeight = 1;
    public int quaternaryWeight = 1;
    public float decayFactor = 0.25f;
}
