/*
 * Value object wrapping a list of cells; equality, hash code and text all delegate to that list,
 * so lines with equal cell lists are equal.
 */
package unnamed;

import java.util.List;

public final class CellLine {
    public final List cells;

    public CellLine(List cells) {
        this.cells = cells;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CellLine && cells.equals(((CellLine) other).cells);
    }

    @Override
    public final int hashCode() {
        return cells.hashCode();
    }

    @Override
    public final String toString() {
        return "Line(cells=" + cells + ")";
    }
}
