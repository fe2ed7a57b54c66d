/*
 * Pairs an alignment value with a span-bearing text, and prints both for debugging.
 */
package unnamed;

public final class Cell {
    public final int alignment;
    public final SpannableText text;

    public Cell(int alignment, SpannableText spannableText) {
        this.alignment = alignment;
        this.text = spannableText;
    }

    @Override
    public final String toString() {
        return "Cell{alignment=" + this.alignment + ", text=" + this.text + '}';
    }
}
