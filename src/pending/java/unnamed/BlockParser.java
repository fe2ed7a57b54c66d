/*
 * Base for block parsers, with no-op hooks and container checks done by instanceof. tryStart
 * recognizes a '>' marker indented fewer than four columns and returns the column at which the
 * content after it starts.
 */
package unnamed;

public abstract class BlockParser {
    public abstract Block getBlock();

    public void parseLine(CharSequence line) {
    }

    public boolean isContainer() {
        return this instanceof ContainerParser;
    }

    public boolean canContain(Block child) {
        return this instanceof ContainerParser;
    }

    public void closeBlock() {
    }

    public void addReferences(ReferenceCollector referenceValues) {
    }

    public ResolutionSpec tryStart(ParserState state) {
        CharSequence line = state.line;
        int next = state.nextNonSpace;
        // An indent of 4 or more never starts a marker, and the first non-space character must be
        // '>'.
        if (state.indent < 4 && next < line.length() && line.charAt(next) == '>') {
            // Column just past the marker: with column 0 and indent 2 the '>' sits at 2, so this
            // gives 3, and a following space or tab makes it 4.
            int newColumn = state.column + state.indent + 1;
            // A tab or space after '>' belongs to the marker
            if (line.length() > next + 1) {
                char afterMarker = line.charAt(next + 1);
                if (afterMarker == '\t' || afterMarker == ' ') {
                    ++newColumn;
                }
            }

            return new ResolutionSpec(-1, newColumn, false);
        } else {
            return null;
        }
    }

    public boolean canContainBlocks() {
        return this instanceof ContentParser;
    }
}
