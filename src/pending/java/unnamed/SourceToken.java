/*
 * Node with offset, delimiter, text and label fields; its a method accepts a visitor by calling
 * visit with the node itself.
 */
package unnamed;

public final class SourceToken extends vu {
    public int startOffset;
    public int endOffset;
    public char delimiter;
    public String text;
    public String label;

    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
