package unnamed;

/**
 * MergePathsApi19 is the only constant, so values() has length one.
 */
public enum d93 {
    MergePathsApi19;

    d93() {
    }
}
