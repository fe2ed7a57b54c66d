/*
 * A BlockParser with two modes set by the constructor. The no-argument form, mode 1, collects each
 * parsed line into a list. When the block closes, it joins the lines up to the last non-blank one,
 * each followed by a newline, into a NamedVisitable's label. The (indent, text) form, mode 0,
 * holds an IfNode with that depth plus the text, ignores lines and closing, and hands both to the
 * renderer in addReferences.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class LineCollector extends BlockParser {
    public final Node node;
    /**
     * Holds an ArrayList of lines in mode 1 and the String text in mode 0; the casts in each
     * method depend on this pairing.
     */
    public final Serializable payload;
    public final byte mode;


    public LineCollector() {
        super();
        mode = 1;
        this.node = new NamedVisitable();
        this.payload = new ArrayList<>();
    }

    @Override
    public final void closeBlock() {
        ArrayList<CharSequence> b;
        switch (mode) {
            case 1:
                b = (ArrayList<CharSequence>) payload;

                // Skip trailing lines that contain only whitespace
                int start = b.size() - 1;
                // Steps back over blank lines from the end, so start ends at the last non-blank
                // line, or at -1, which gives an empty label. For example, ["a", "  ", "\t"]
                // yields "a\n".
                while (start >= 0) {
                    CharSequence nextLine = b.get(start);
                    int length = nextLine.length();
                    int firstNonBlank = -1;

                    for (int idx = 0; idx < length; ++idx) {
                        char c = nextLine.charAt(idx);
                        // A space and characters 9 to 13, tab through carriage return, count as
                        // blank.
                        if (c != 32 && (c < 9 || c > 13)) {
                            firstNonBlank = idx;
                            break;
                        }
                    }

                    if (firstNonBlank != -1) {
                        break;
                    }

                    --start;
                }

                StringBuilder sb = new StringBuilder();

                for (int endIdx = 0; endIdx < start + 1; ++endIdx) {
                    CharSequence line = b.get(endIdx);
                    sb.append(line);
                    sb.append('\n');
                }

                String result =  sb.toString();
                ((NamedVisitable) node).label = result;
                break;
            default: break;
        }
    }

    @Override
    public final Node getBlock() {
        Node result;
        switch (mode) {
            case 0: result =(IfNode) node;
                    break;
            default: result =  (NamedVisitable) node;
                     break;
        }
        return result;
    }

    @Override
    public final void parseLine(CharSequence lineContent) {
        switch (mode) {
            case 1: ((ArrayList) payload).add(lineContent);
                    break;
            default: break;
        }
    }

    @Override
    public final void addReferences(Renderer renderer) {
        switch (mode) {
            case 0: renderer.write((String) payload, (IfNode) node);
                    break;
            default: break;
        }
    }

    @Override
    public final ResolutionSpec tryStart(ParseState state) {
        ResolutionSpec result = null;
     switch (mode) {
            case 0: result = null;
                    break;
               // In mode 1, an indent of 4 or more returns a spec built with offset + 4, a blank
               // state returns one from ofPrimary, and any other line returns null.
               default: if (state.indent >= 4) {
                          result = new ResolutionSpec(-1, state.offset + 4, false);
                } else if (state.blank) {
                    result = ResolutionSpec.ofPrimary(state.value);
                } else {
                    result = null;
                }
         }
        return result;
    }

    public LineCollector(int indent, String text) {
         super();
        mode = 0;
        this.node = new IfNode();
        ((IfNode) this.node).depth = indent;
        this.payload = text;
    }
}
