package unnamed;

public enum PrintSides {
    /**
     * Declaration order fixes ordinals: SINGLE_SIDE is 0, DOUBLE_SIDE is 1.
     */
    SINGLE_SIDE,
    DOUBLE_SIDE
}
