/*
 * Enum with a single constant, MergePathsApi19.
 */
package unnamed;

public enum LottieFeatureFlag {
    MergePathsApi19;

    LottieFeatureFlag() {
    }
}
