/*
 * Mutable holder grouping vertex and index arrays, a count and three references.
 */
package unnamed;

public final class GeometryBuffer {
    public float[] vertices;
    public int[] indices;
    public int count;

    public Id3Tag transform;
    public Mesh mesh;
    public BoundsBox bounds;
}
