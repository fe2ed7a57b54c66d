package unnamed;

/**
 * Range of a CenterSeekBar: SINGLE_SIDE runs 0 to 1 from the start, DOUBLE_SIDE runs -1 to 1 out
 * from the centre.
 */
public enum PrintSides {
    SINGLE_SIDE,
    DOUBLE_SIDE
}
