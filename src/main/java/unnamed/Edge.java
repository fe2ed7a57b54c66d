/*
 * Names the four edges of a rectangle; horizontalEdges is a fixed-size list holding Left then
 * Right.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum Edge {
    Left,
    Right,
    Top,
    Bottom;

    public static final List<Edge> horizontalEdges;

    static {
        horizontalEdges = Arrays.asList(Edge.Left, Edge.Right);
        Arrays.asList(Edge.Top, Edge.Bottom);
        Arrays.asList(Edge.values());
    }
}
