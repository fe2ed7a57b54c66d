/*
 * Collects paragraph text line by line while trying to read link reference definitions at its
 * start: a bracketed label, a colon, a destination and an optional quoted or parenthesized title.
 * parseLine appends every line to the shared buffer, then advances a phase kept in state.count.
 * The phase survives between calls, so one definition may span several lines. When a destination
 * or title finishes a definition at line end, the buffer is cleared. When any step fails, count
 * becomes 6. closeBlock removes the paragraph node if the buffer is empty, and addReferences hands
 * any remaining text to the collector with the paragraph.
 */
package unnamed;

import java.util.Locale;

public final class LinkReferenceParser extends BlockParser {
    /**
     * Block this parser produces. closeBlock unlinks it when no text is left.
     */
    public final SelfVisitor paragraph = new SelfVisitor();
    /**
     * State shared across parseLine calls: the line buffer, the phase in count, and the label,
     * destination and title parts as they are read.
     */
    public final SegmentBuilder state = new SegmentBuilder();

    @Override
    public void closeBlock() {
        if (this.state.buffer.length() == 0) {
            this.paragraph.unlink();
        }

    }

    @Override
    public Block getBlock() {
        return this.paragraph;
    }

    @Override
    public void addReferences(ReferenceCollector references) {
        StringBuilder buffer = this.state.buffer;
        if (buffer.length() > 0) {
            references.add(buffer.toString(), this.paragraph);
        }

    }

    @Override
    public ResolutionSpec tryStart(ParserState state) {
        // Any non-blank line can start this block, and blank lines yield null.
        return !state.blank ? ResolutionSpec.ofPrimary(state.index) : null;
    }

    @Override
    public void parseLine(CharSequence line) {
        SegmentBuilder state = this.state;
        StringBuilder buffer = state.buffer;
        // Lines are joined with newlines, so the buffer has no trailing newline.
        if (buffer.length() != 0) {
            buffer.append('\n');
        }

        buffer.append(line);
        int pos = 0;

        // Steps through label, destination and title; -1 means the line is no reference definition
        while(pos < line.length()) {
            int next = -1;
            int end;
            String link;
            int destinationEnd;
            StringBuilder lines;
            switch (ContinuationUtils.ordinal(state.count)) {
                case 0:
                    // Skips leading spaces and tabs. Without a '[' there, next stays -1 and the
                    // line fails.
                    int firstNonSpaceIndex = Navigator.skipSpaceTab(line, pos, line.length());
                    if (firstNonSpaceIndex < line.length() && line.charAt(firstNonSpaceIndex) == '[') {
                        state.count = 2;
                        state.valueBuilder = new StringBuilder();
                        next = firstNonSpaceIndex + 1;
                        // A '[' at line end means the label continues on the next line, so it is
                        // given a newline first.
                        if (next >= line.length()) {
                            state.valueBuilder.append('\n');
                        }
                    }
                    break;
                case 1:
                    // scanLabelContent returns -1 for invalid label text, which fails the line.
                    end = LinkScanner.scanLabelContent(pos, line);
                    if (end != -1) {
                        state.valueBuilder.append(line, pos, end);
                        if (end < line.length()) {
                            if (line.charAt(end) == ']') {
                                ++end;
                                // A label needs ']' directly followed by ':' and at most 999
                                // collected characters. A 1000-character label, or ']' followed by
                                // anything else, leaves next at -1.
                                if (end < line.length() && line.charAt(end) == ':' && state.valueBuilder.length() <= 999) {
                                    String label = state.valueBuilder.toString();
                                    // Normalize the label: trimmed, lower-cased, whitespace runs collapsed
                                    label = LabelPatterns.WHITESPACE.matcher(label.trim().toLowerCase(Locale.ROOT)).replaceAll(" ");
                                    // A label of only whitespace normalizes to empty and fails,
                                    // for example '[ ]:'.
                                    if (!label.isEmpty()) {
                                        state.name = label;
                                        state.count = 3;
                                        // Scanning resumes after the colon and any spaces or tabs.
                                        next = Navigator.skipSpaceTab(line, end + 1, line.length());
                                    }
                                }
                            } else {
                                next = -1;
                            }
                        } else {
                            // The label ran to the end of the line, so a newline is kept and
                            // scanning resumes on the next line.
                            state.valueBuilder.append('\n');
                            next = end;
                        }
                    }
                    break;
                case 2:
                    end = Navigator.skipSpaceTab(line, pos, line.length());
                    destinationEnd = LinkScanner.scanDestination(end, line);
                    if (destinationEnd == -1) {
                        next = -1;
                    } else {
                        // Angle-bracketed destinations lose their brackets, so '<a b>' gives 'a
                        // b'.
                        if (line.charAt(end) == '<') {
                            link = line.subSequence(end + 1, destinationEnd - 1).toString();
                        } else {
                            link = line.subSequence(end, destinationEnd).toString();
                        }

                        state.rawValue = link;
                        next = Navigator.skipSpaceTab(line, destinationEnd, line.length());
                        // The destination ended the line, so the definition is complete without a
                        // title. The buffer is cleared and the next line may still add a title.
                        if (next >= line.length()) {
                            state.pending = true;
                            lines = state.buffer;
                            lines.setLength(0);
                            state.count = 4;
                        } else if (next != destinationEnd) {
                            state.count = 4;
                        } else {
                            next = -1;
                        }
                    }
                    break;
                case 3:
                    end = Navigator.skipSpaceTab(line, pos, line.length());
                    // Nothing left on the line, so count returns to 1, the same value set after a
                    // complete definition.
                    if (end >= line.length()) {
                        state.count = 1;
                        next = end;
                    } else {
                        state.separator = 0;
                        char separatorChar = line.charAt(end);
                        // A title opens with '"' or '\'' and is closed by the same character, or
                        // opens with '(' and is closed by ')'. Any other character means there is
                        // no title.
                        if (separatorChar != '"' && separatorChar != '\'') {
                            if (separatorChar == '(') {
                                state.separator = ')';
                            }
                        } else {
                            state.separator = separatorChar;
                        }

                        if (state.separator != 0) {
                            state.count = 5;
                            state.extraBuilder = new StringBuilder();
                            ++end;
                            // An opener at line end continues the title on the next line, which
                            // starts with a newline.
                            if (end == line.length()) {
                                state.extraBuilder.append('\n');
                                next = end;
                            } else {
                                next = end;
                            }
                        } else {
                            // No title opener here, so flush is called and scanning restarts at
                            // this character with count 1.
                            state.flush();
                            state.count = 1;
                            next = end;
                        }
                    }
                    break;
                case 4:
                    // scanTitleContent returns -1 for an invalid title. Otherwise an end before
                    // the line length marks the closing character.
                    end = LinkScanner.scanTitleContent(line, pos, state.separator);
                    if (end == -1) {
                        next = -1;
                    } else {
                        state.extraBuilder.append(line.subSequence(pos, end));
                        if (end < line.length()) {
                            ++end;
                            next = Navigator.skipSpaceTab(line, end, line.length());
                            // Only spaces or tabs may follow the closing character. Anything else
                            // fails the line.
                            if (next != line.length()) {
                                next = -1;
                            } else {
                                state.pending = true;
                                state.flush();
                                lines = state.buffer;
                                lines.setLength(0);
                                state.count = 1;
                            }
                        } else {
                            // The title runs past the line, so a newline is kept and the title
                            // continues on the next line.
                            state.extraBuilder.append('\n');
                            next = end;
                        }
                    }
                    break;
                case 5:
                    return;
                case 6:
                default:
                    return;
            }

            if (next == -1) {
                state.count = 6;
                return;
            }

            pos = next;
        }

    }

    @Override
    public boolean canContainBlocks() {
        // Reports true for every instance of this parser, not only for ContentParser.
        return true;
    }
}
