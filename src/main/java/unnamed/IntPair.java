/*
 * Plain mutable pair of ints named width and height, both starting at 0.
 */
package unnamed;

public final class IntPair {
    public int width;
    public int height;
}
